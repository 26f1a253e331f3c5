/*
 * Saves the cropped image as a JPEG with a timestamped name in a "Crop" folder. On success it
 * returns the file path to the caller under the extra "cropPath" with RESULT_OK and closes. On
 * failure it shows a toast and stays open.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.ads.nativecache.ThemeUtils
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.CropActivity

suspend fun cropSaveCoroutine(activity: CropActivity) {

    val dataOfImage = activity.binding.cropImageView.croppedImage

    val save = ThemeUtils.getFile(activity, "Crop", "Temp_" + System.currentTimeMillis() + ".jpg")

    var success = false

    // Disk writing runs on IO, and the success flag carries the outcome back to the caller's
    // dispatcher.
    withContext(Dispatchers.IO) {
        try {
            FileOutputStream(save).use { out ->
                // A null cropped image throws here and is caught below, ending in the failure toast.
                // Quality 100 is the highest JPEG setting.
                dataOfImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            success = true
        } catch (e: Exception) {
            e.message
            success = false
            e.printStackTrace()
        }
    }

    // These calls run after withContext returns, back on the caller's dispatcher.
    if (success) {

        val intent2 = Intent()
        intent2.putExtra("cropPath", save?.absolutePath)
        activity.setResult(Activity.RESULT_OK, intent2)
        activity.finish()
    } else {
        Toast.makeText(activity, activity.getString(R.string.failed_to_crop), Toast.LENGTH_SHORT).show()
    }
}
