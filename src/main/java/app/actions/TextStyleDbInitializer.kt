/*
 * Prepares local data during the splash screen, then decides where startup goes next. It seeds the
 * text-style table and the text-art categories with their items only when those tables are empty,
 * and migrates themes when the device store's value is empty. It then marks data as inserted and
 * copies the bundled sticker assets into app storage. Finally, on the main thread, it either
 * continues the normal launch or fetches a notification template when the intent carries a
 * templateId.
 */
package app.actions

import app.ads.nativecache.createDeviceStore
import app.talletor.db.TalleTorCategoryEntity
import app.talletor.db.TalleTorEntity
import app.talletor.db.TextStyleEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.SplashActivity
import multimedia.custom.keyboard.utils.MyApplication
import java.io.File

class TextStyleDbInitializer(private val activity: SplashActivity) {
    suspend fun start() {
        val styleDao = multimedia.custom.keyboard.database.DataBase.dataBaseProvider
            .getDatabase(activity)
            .textStyleDao()
        // Seeding runs only on an empty table, so repeat launches insert nothing; titles and
        // alphabets are read by the same index, so the alphabet list must be at least as long as
        // the title list.
        if (styleDao.all.isEmpty()) {
            for (i in app.keyboard.layout.AdCache.textStyleTitles.indices) {
                styleDao.insert(
                    TextStyleEntity(
                        0,
                        app.keyboard.layout.AdCache.textStyleTitles[i],
                        app.keyboard.layout.AdCache.textStyleAlphabets[i]
                    )
                )
            }
        }

        val artDao = multimedia.custom.keyboard.database.DataBase.dataBaseProvider
            .getDatabase(activity)
            .talleTorCategoryDao()

        val artElementDao = multimedia.custom.keyboard.database.DataBase.dataBaseProvider
            .getDatabase(activity)
            .talleTorDao()

        // Each category index also selects its items from talleTorItemList, which needs one entry
        // per category.
        if (artDao.all.isEmpty()) {
            for (i in app.keyboard.layout.AdCache.talleTorCategoryList.indices) {
                val categoryName = app.keyboard.layout.AdCache.talleTorCategoryList[i]
                val items = app.keyboard.layout.AdCache.talleTorItemList[i]
                // The category insert returns the row id used by its text art items
                val categoryId = artDao.insert(TalleTorCategoryEntity(categoryName, 0L))
                for (item in items) {
                    artElementDao.insert(TalleTorEntity(item, categoryId))
                }
            }
        }

        if (activity.createDeviceStore().getThemeJson().isEmpty()) {
            app.ads.nativecache.ThemeUtils.migrateThemes(activity)
        }

        // The flag is set before the sticker copy and the navigation below.
        activity.isDataInserted = true
        val stickerDir = File(activity.filesDir, "Stickers")
        // The Stickers folder is created first so the copy into its Candies subfolder has a parent
        // directory.
        if (!stickerDir.exists()) stickerDir.mkdirs()
        app.ads.nativecache.ThemeUtils.copyAssetFolder(activity, "Candies", "Stickers/Candies")

        withContext(Dispatchers.Main) {
            val templateId = activity.getIntent()?.getStringExtra("templateId")
            // Without a templateId, loading is marked done and the app either moves to the next
            // screen directly or shows the app-open ad with a SplashInitListener.
            if (templateId == null) {
                activity.isLoadingDone = true
                if (activity.skipAppOpenAd) {
                    activity.moveToNextScreen()
                } else if (activity.skipAppOpenAd) {
                    activity.moveToNextScreen()
                } else {
                    // Show the app-open ad before continuing
                    val application = activity.getApplication() as MyApplication
                    val listener = SplashInitListener(activity)
                    application.appOpenAdManager.showAd(activity, listener)
                }
            } else {
                val apiInterface = multimedia.custom.keyboard.api.ApiInterface.Companion.createService()
                val call = apiInterface.fetchNotificationTemplate("notificationData", "", templateId)
                if (call != null) {
                    call.enqueue(InsetsAndCallListener(activity))
                }
            }
        }
    }
}
