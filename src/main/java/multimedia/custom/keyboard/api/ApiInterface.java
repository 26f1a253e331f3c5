/*
 * Declares the remote endpoints the app calls and builds an implementation of them. Each method
 * names a path under api/ ending in .php through an o_2 annotation and tags its arguments with c_2
 * key strings, and the returned b_2 is typed with that endpoint's model class. The nested
 * Companion builds the implementation from a builder, a converter factory over a json config and a
 * base URL fixed when Companion loads. It can do this with default client settings or with a
 * custom client.
 */
package multimedia.custom.keyboard.api;

import H6.v_2;

import W6.A_2;
import W6.b_2;

import Y6.c_2;
import Y6.e_2;
import Y6.o_2;

import android.os.Build;

import app.strings.StringDecoder;

import java.util.concurrent.TimeUnit;

import t5.i;
import t5.j_2;

public interface ApiInterface {
	/**
	 * Points at the single Companion.INSTANCE, so callers can reach the factory methods as
	 * ApiInterface.Companion.
	 */
	Companion Companion = multimedia.custom.keyboard.api.ApiInterface.Companion.INSTANCE;
	@o_2("api/FetchHomeScreen.php")
	@e_2
	b_2<HomeScreenDataModel> fetchHomeScreen(
			@c_2("tag") String tag,
			@c_2("recommended_keywords") String recommendedKeywords
	);

	@o_2("api/FetchCategories.php")
	@e_2
	b_2<CategoryDataModel> fetchCategories(
			@c_2("tag") String tag
	);

	@o_2("api/FetchLatestKeyboards.php")
	@e_2
	b_2<KeyboardDataModel> fetchLatestKeyboards(
			@c_2("tag") String tag,
			@c_2("search_tag") String searchTag
	);

	@o_2("api/FetchTrendingKeyboards.php")
	@e_2
	b_2<KeyboardDataModel> fetchTrendingKeyboards(
			@c_2("tag") String tag,
			@c_2("search_tag") String searchTag
	);

	@o_2("api/FetchTemplates.php")
	@e_2
	b_2<KeyboardDataModel> fetchTemplates(
			@c_2("tag") String tag,
			@c_2("search_tag") String searchTag
	);

	@o_2("api/FetchTemplatesByCategory.php")
	@e_2
	b_2<KeyboardDataModel> fetchTemplatesByCategory(
			@c_2("tag") String tag,
			@c_2("category_name") String categoryName,
			@c_2("search_tag") String searchTag
	);

	/**
	 * FetchRecommendedKeyboard.php backs three methods: this one sends tag and words,
	 * fetchRecommendedKeyboardForTemplate adds template_id, and fetchRecommendedKeyboardByTag
	 * sends tag alone. All three return KeyboardDataModel.
	 */
	@o_2("api/FetchRecommendedKeyboard.php")
	@e_2
	b_2<KeyboardDataModel> fetchRecommendedKeyboard(
			@c_2("tag") String tag,
			@c_2("words") String words
	);

	@o_2("api/FetchBackgroundsByCategory.php")
	@e_2
	b_2<BackgroundDataModel> fetchBackgroundsByCategory(
			@c_2("tag") String tag,
			@c_2("category_name") String categoryName
	);

	@o_2("api/FetchBackgroundCategories.php")
	@e_2
	b_2<BackgroundCategoryModel> fetchBackgroundCategories(
			@c_2("tag") String tag
	);

	@o_2("api/FetchFonts.php")
	@e_2
	b_2<FontDataModel> fetchFonts(
			@c_2("tag") String tag
	);

	@o_2("api/FetchTalleTorCategory.php")
	@e_2
	b_2<TalleTorCategoryModel> fetchTalleTorCategory(
			@c_2("tag") String tag
	);

	@o_2("api/FetchSearchTemplate.php")
	@e_2
	b_2<KeyboardDataModel> fetchSearchTemplate(
			@c_2("tag") String tag,
			@c_2("search_word") String searchWord
	);

	@o_2("api/FetchRecommendedKeyboard.php")
	@e_2
	b_2<KeyboardDataModel> fetchRecommendedKeyboardForTemplate(
			@c_2("tag") String tag,
			@c_2("words") String words,
			@c_2("template_id") String templateId
	);

	@o_2("api/FetchRecommendedKeyboard.php")
	@e_2
	b_2<KeyboardDataModel> fetchRecommendedKeyboardByTag(
			@c_2("tag") String tag
	);

	@o_2("api/FetchNotificationTemplate.php")
	@e_2
	b_2<KeyboardDataModel> fetchNotificationTemplate(
			@c_2("tag") String tag,
			@c_2("search_tag") String searchTag,
			@c_2("id") String id
	);

	@o_2("api/FetchSounds.php")
	@e_2
	b_2<TouchSoundDataModel> fetchSounds(
			@c_2("tag") String tag
	);

	/**
	 * The two update calls send only an id and no tag, unlike every fetch method.
	 */
	@o_2("api/UpdateBackgroundDownloads.php")
	@e_2
	b_2<UpdateDownloadModel> updateBackgroundDownloads(
			@c_2("bg_id") String bgId
	);

	@o_2("api/UpdateDownload.php")
	@e_2
	b_2<UpdateDownloadModel> updateDownload(
			@c_2("template_id") String templateId
	);

	@o_2("api/FetchStickers.php")
	@e_2
	b_2<StickerDataModel> fetchStickers(
			@c_2("tag") String tag
	);

	@o_2("api/FetchTextStyle.php")
	@e_2
	b_2<TextStyleModel> fetchTextStyle(
			@c_2("tag") String tag
	);

	/**
	 * limit is the only int argument; every other argument in the interface is a String.
	 */
	@o_2("api/FetchMostDownloadedBackground.php")
	@e_2
	b_2<BackgroundDataModel> fetchMostDownloadedBackground(
			@c_2("tag") String tag,
			@c_2("limit") int limit
	);

	@o_2("api/FetchKeyBackground.php")
	@e_2
	b_2<KeyBackgroundDataModel> fetchKeyBackground(
			@c_2("tag") String tag
	);
	final class Companion {
		static final Companion INSTANCE = new Companion();

		public static String getBaseUrl() {
			return BASE_URL;
		}

		/**
		 * Chosen once when Companion initialises: API level 25 and up (SDK_INT > 24) gets the
		 * first decoded string, and API 24 and below gets the second. Nothing reassigns it
		 * afterwards.
		 */
		private static String BASE_URL = Build.VERSION.SDK_INT > 24
				? StringDecoder.decodeString(-8042866124166227234L) 
				: StringDecoder.decodeString(-8042866313144788258L);

		/**
		 * Builds a fresh implementation on every call with no caching, so repeated calls give
		 * separate instances.
		 */
		public static ApiInterface createService() {
			A_2.a_2 builder = new A_2.a_2();
			j_2 jsonBuilder = new j_2();
			jsonBuilder.g = true;
			i json = jsonBuilder.a();
			X6.a_2 converterFactory = new X6.a_2(json);
			builder.d.add(converterFactory);

			builder.a(getBaseUrl());

			A_2 retrofit = builder.b();
			Object service = retrofit.b();

			return (ApiInterface) service;

		}

		/**
		 * Follows the same steps as createService, except that it copies a default v_2 into a
		 * v_2.b_2 and sets u, v and w from I6.e_2.b with seconds. It then installs the resulting
		 * client on builder.b before build.
		 */
		public static ApiInterface createServiceWithTimeout() {
			v_2 baseClient = new v_2();

			v_2.b_2 clientBuilder = new v_2.b_2(baseClient);
			TimeUnit timeUnit = TimeUnit.SECONDS;
			clientBuilder.u = I6.e_2.b(timeUnit);
			clientBuilder.v = I6.e_2.b(timeUnit);
			clientBuilder.w = I6.e_2.b(timeUnit);
			v_2 httpClient = new v_2(clientBuilder);

			A_2.a_2 builder = new A_2.a_2();
			j_2 jsonBuilder = new j_2();
			jsonBuilder.g = true;
			i json = jsonBuilder.a();
			X6.a_2 converterFactory = new X6.a_2(json);
			builder.d.add(converterFactory);

			builder.a(getBaseUrl());
			builder.b = httpClient;

			A_2 retrofit = builder.b();
			Object service = retrofit.b();

			return (ApiInterface) service;
		}
	}
}
