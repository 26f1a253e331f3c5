/*
 * Saves the keyboard built on CustomKeyboardActivity and makes it the keyboard's theme. The preview
 * is drawn to preview.jpg and the preview's theme model to data.json in filesDir/CustomThemes/<name>
 * (the edited folder when editing one, else a new folder named by the time), the model is stored
 * as the device theme, the creations page is told to reload and the screen closes. A progress
 * dialog stays up meanwhile; the caller must be on the main thread.
 */
@file:JvmName("CustomKeyboardDialogTask")

package app.actions

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.ads.nativecache.createDeviceStore
import app.ads.nativecache.getOrCreateFolder
import app.dialog.DownloadProgressDialog
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.CustomKeyboardActivity
import multimedia.custom.keyboard.model.KeyboardUpdateType

suspend fun saveCustomKeyboard(activity: CustomKeyboardActivity) {
    val model = activity.binding.keyboardPreview.previewKeyboard.themeJsonDataModel ?: return

    val progressDialog = DownloadProgressDialog(activity)
    progressDialog.show()

    // The preview is drawn on the main thread; a view not laid out yet has no image to save.
    val previewView = activity.binding.keyboardPreview.previewKeyboard
    val preview = if (previewView.width > 0 && previewView.height > 0) {
        Bitmap.createBitmap(previewView.width, previewView.height, Bitmap.Config.ARGB_8888).also {
            previewView.draw(Canvas(it))
        }
    } else null

    withContext(Dispatchers.IO) {
        val folder = if (activity.fromEditKeyboard) File(activity.editFolderPath)
        else activity.getOrCreateFolder("CustomThemes" + File.separator + System.currentTimeMillis())
        if (folder != null) {
            if (!folder.exists()) folder.mkdirs()
            model.folderName = folder.name
            model.thumbnailPath = folder.absolutePath
            model.updateType = KeyboardUpdateType.THEME
            val json = Gson().toJson(model)
            FileOutputStream(File(folder, "data.json")).use { it.write(json.toByteArray()) }
            preview?.let { bitmap ->
                FileOutputStream(File(folder, "preview.jpg")).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }
            activity.createDeviceStore().setThemeJson(json)
        }
    }

    progressDialog.dismiss()
    activity.sendBroadcast(Intent("updateMyCreationData").setPackage(activity.packageName))
    activity.finish()
}
