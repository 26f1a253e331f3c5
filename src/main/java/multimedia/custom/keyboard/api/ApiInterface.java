/*
 * Declares the remote endpoints the app calls and builds an implementation of them. Each method
 * posts a form to a path under api/ ending in .php, names its form fields with @Field, and the
 * returned Call is typed with that endpoint's model class. The nested
 * Companion builds the implementation from a builder, a converter factory over a json config and a
 * base URL read from the keyboard.api.url setting. It can do this with default client settings or with a
 * custom client.
 */
package multimedia.custom.keyboard.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import u5.b_2;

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
			Retrofit.Builder builder = new Retrofit.Builder();
			GsonBuilder jsonBuilder = new GsonBuilder().setFieldNamingStrategy(b_2.NAMING);
			jsonBuilder.setLenient();
			Gson json = jsonBuilder.create();
			GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
			builder.addConverterFactory(converterFactory);

			builder.baseUrl(getBaseUrl());

			Retrofit retrofit = builder.build();
			return retrofit.create(ApiInterface.class);

		}

		/**
		 * Follows the same steps as createService, except that it builds an OkHttpClient with
		 * connect, read and write timeouts of 60 seconds and installs it on the builder before build.
		 */
		public static ApiInterface createServiceWithTimeout() {
			OkHttpClient baseClient = new OkHttpClient();

			OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
			TimeUnit timeUnit = TimeUnit.SECONDS;
			clientBuilder.connectTimeout(60, timeUnit);
			clientBuilder.readTimeout(60, timeUnit);
			clientBuilder.writeTimeout(60, timeUnit);
			OkHttpClient httpClient = clientBuilder.build();

			Retrofit.Builder builder = new Retrofit.Builder();
			GsonBuilder jsonBuilder = new GsonBuilder().setFieldNamingStrategy(b_2.NAMING);
			jsonBuilder.setLenient();
			Gson json = jsonBuilder.create();
			GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
			builder.addConverterFactory(converterFactory);

			builder.baseUrl(getBaseUrl());
			builder.client(httpClient);

			Retrofit retrofit = builder.build();
			return retrofit.create(ApiInterface.class);
		}
	}
}
