/*
 * Declares the remote endpoints the app calls and builds an implementation of them. Each method
 * posts a form to a path under api/ ending in .php, names its form fields with @Field, and the
 * returned Call is typed with that endpoint's model class. The nested
 * Companion builds the implementation from a builder, a converter factory over a json config and a
 * base URL read from the keyboard.api.url setting. It can do this with default client settings or with a
 * custom client.
 */
package multimedia.custom.keyboard.api;

import H6.v_2;

import W6.A_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import t5.i;
import t5.j_2;

public interface ApiInterface {
	/**
	 * Points at the single Companion.INSTANCE, so callers can reach the factory methods as
	 * ApiInterface.Companion.
	 */
	Companion Companion = multimedia.custom.keyboard.api.ApiInterface.Companion.INSTANCE;
	@POST("api/FetchHomeScreen.php")
	@FormUrlEncoded
	Call<HomeScreenDataModel> fetchHomeScreen(
			@Field("tag") String tag,
			@Field("recommended_keywords") String recommendedKeywords
	);

	@POST("api/FetchCategories.php")
	@FormUrlEncoded
	Call<CategoryDataModel> fetchCategories(
			@Field("tag") String tag
	);

	@POST("api/FetchLatestKeyboards.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchLatestKeyboards(
			@Field("tag") String tag,
			@Field("search_tag") String searchTag
	);

	@POST("api/FetchTrendingKeyboards.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchTrendingKeyboards(
			@Field("tag") String tag,
			@Field("search_tag") String searchTag
	);

	@POST("api/FetchTemplates.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchTemplates(
			@Field("tag") String tag,
			@Field("search_tag") String searchTag
	);

	@POST("api/FetchTemplatesByCategory.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchTemplatesByCategory(
			@Field("tag") String tag,
			@Field("category_name") String categoryName,
			@Field("search_tag") String searchTag
	);

	/**
	 * FetchRecommendedKeyboard.php backs three methods: this one sends tag and words,
	 * fetchRecommendedKeyboardForTemplate adds template_id, and fetchRecommendedKeyboardByTag
	 * sends tag alone. All three return KeyboardDataModel.
	 */
	@POST("api/FetchRecommendedKeyboard.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchRecommendedKeyboard(
			@Field("tag") String tag,
			@Field("words") String words
	);

	@POST("api/FetchBackgroundsByCategory.php")
	@FormUrlEncoded
	Call<BackgroundDataModel> fetchBackgroundsByCategory(
			@Field("tag") String tag,
			@Field("category_name") String categoryName
	);

	@POST("api/FetchBackgroundCategories.php")
	@FormUrlEncoded
	Call<BackgroundCategoryModel> fetchBackgroundCategories(
			@Field("tag") String tag
	);

	@POST("api/FetchFonts.php")
	@FormUrlEncoded
	Call<FontDataModel> fetchFonts(
			@Field("tag") String tag
	);

	@POST("api/FetchTalleTorCategory.php")
	@FormUrlEncoded
	Call<TalleTorCategoryModel> fetchTalleTorCategory(
			@Field("tag") String tag
	);

	@POST("api/FetchSearchTemplate.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchSearchTemplate(
			@Field("tag") String tag,
			@Field("search_word") String searchWord
	);

	@POST("api/FetchRecommendedKeyboard.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchRecommendedKeyboardForTemplate(
			@Field("tag") String tag,
			@Field("words") String words,
			@Field("template_id") String templateId
	);

	@POST("api/FetchRecommendedKeyboard.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchRecommendedKeyboardByTag(
			@Field("tag") String tag
	);

	@POST("api/FetchNotificationTemplate.php")
	@FormUrlEncoded
	Call<KeyboardDataModel> fetchNotificationTemplate(
			@Field("tag") String tag,
			@Field("search_tag") String searchTag,
			@Field("id") String id
	);

	@POST("api/FetchSounds.php")
	@FormUrlEncoded
	Call<TouchSoundDataModel> fetchSounds(
			@Field("tag") String tag
	);

	/**
	 * The two update calls send only an id and no tag, unlike every fetch method.
	 */
	@POST("api/UpdateBackgroundDownloads.php")
	@FormUrlEncoded
	Call<UpdateDownloadModel> updateBackgroundDownloads(
			@Field("bg_id") String bgId
	);

	@POST("api/UpdateDownload.php")
	@FormUrlEncoded
	Call<UpdateDownloadModel> updateDownload(
			@Field("template_id") String templateId
	);

	@POST("api/FetchStickers.php")
	@FormUrlEncoded
	Call<StickerDataModel> fetchStickers(
			@Field("tag") String tag
	);

	@POST("api/FetchTextStyle.php")
	@FormUrlEncoded
	Call<TextStyleModel> fetchTextStyle(
			@Field("tag") String tag
	);

	/**
	 * limit is the only int argument; every other argument in the interface is a String.
	 */
	@POST("api/FetchMostDownloadedBackground.php")
	@FormUrlEncoded
	Call<BackgroundDataModel> fetchMostDownloadedBackground(
			@Field("tag") String tag,
			@Field("limit") int limit
	);

	@POST("api/FetchKeyBackground.php")
	@FormUrlEncoded
	Call<KeyBackgroundDataModel> fetchKeyBackground(
			@Field("tag") String tag
	);
	final class Companion {
		static final Companion INSTANCE = new Companion();

		/** Java system property holding the API server's base URL. */
		public static final String BASE_URL_PROPERTY = "keyboard.api.url";

		/**
		 * Read on every call, so a changed setting takes effect for the next service built.
		 */
		public static String getBaseUrl() {
			return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8765/");
		}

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
			Object service = retrofit.b(ApiInterface.class);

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
			Object service = retrofit.b(ApiInterface.class);

			return (ApiInterface) service;
		}
	}
}
