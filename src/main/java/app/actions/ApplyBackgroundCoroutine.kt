/*
 * Applies the chosen keyboard background and closes the screen. A progress dialog stays up while
 * the keyboard preview is made visible and, on the IO dispatcher, the theme model is updated,
 * converted to a string and stored as the device theme. The dialog and view calls run in the
 * caller's context, so the caller must be on the main thread.
 */
package app.actions

import android.view.View
import app.ads.nativecache.KeyboardContextUtils
import app.dialog.DownloadProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity
import multimedia.custom.keyboard.model.KeyboardUpdateType

suspend fun applyBackgroundCoroutine(activity: KeyboardBackgroundActivity) {

    val alertDialog = DownloadProgressDialog(activity.context)
    alertDialog.show()

    // Only GONE is changed. A holder that is INVISIBLE stays hidden.
    if (activity.binding.keyboardLayout.keyboardHolder.visibility == View.GONE)
        activity.binding.keyboardLayout.keyboardHolder.visibility = View.VISIBLE

    try {
        withContext(Dispatchers.IO) {

            activity.binding.keyboardLayout.keyboardView.themeJsonDataModel?.updateType = KeyboardUpdateType.BACKGROUND

            val str: String = activity.jsonParser.toJson(activity.binding.keyboardLayout.keyboardView.themeJsonDataModel ?: ""
            )

            // This store finishes before the dialog is dismissed, so the activity only closes once the
            // theme string is saved.
            KeyboardContextUtils.createDeviceStore(activity).setThemeJson(str)
        }
    } finally {
        alertDialog.dismiss()
    }

    activity.finish()

}
