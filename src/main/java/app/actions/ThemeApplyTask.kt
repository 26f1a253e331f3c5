/*
 * Parses a theme folder's data.json into themeData on the IO dispatcher and keeps the previous
 * theme's opacity and sound. It points the model's paths at the folder, rewrites data.json with
 * the merged model and saves the same JSON as the device's theme. onThemeApplied runs only after
 * the IO block returns.
 */
@file:JvmName("ThemeFileTask")

package app.actions

import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.KeyboardUpdateType
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import app.ads.nativecache.KeyboardContextUtils
import app.ads.nativecache.ThemeUtils

suspend fun ViewKeyboardThemeActivity.applyKeyboardTheme(f: File) {
    withContext(Dispatchers.IO) {
        val previousModel = themeData
        var file = File(f.absolutePath + File.separator + "data.json")
        themeData = Gson().fromJson(ThemeUtils.readFileToString(file), ThemeJsonDataModel::class.java)
        themeData?.let { model ->
            model.apply {
                // The folder's last path segment, so /a/themes/blue gives blue.
                folderName = f.absolutePath.substring(f.absolutePath.lastIndexOf("/") + 1)
                if (bgType == BgType.PHOTO_GIF) bgImagePath = f.absolutePath
                opacity = previousModel?.opacity ?: 100
                // With no previous model this test is true, so the sound falls back to SoundNone
                // with an empty path.
                if (previousModel?.soundName != "SoundNone") {
                    soundName = previousModel?.soundName ?: "SoundNone"
                    soundPath = previousModel?.soundPath ?: ""
                }
                if (imagePath.isNotEmpty()) imagePath = f.absolutePath
                thumbnailPath = f.absolutePath
                updateType = KeyboardUpdateType.THEME
            }

            file.delete()
            FileOutputStream(file).use {
                try {
                    val dataToSave = jsonParser.toJson(model)
                    it.write(dataToSave.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            KeyboardContextUtils.createDeviceStore(this@applyKeyboardTheme).setThemeJson(jsonParser.toJson(model))
        }
    }
    onThemeApplied()
}
