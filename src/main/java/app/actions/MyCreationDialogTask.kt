/*
 * Deletes the creation shown on ViewMyCreationKeyboardActivity after the delete dialog: its folder
 * under filesDir/CustomThemes is removed with everything in it, the creations page is told to
 * reload, and the viewer closes on the main thread.
 */
@file:JvmName("MyCreationDialogTask")

package app.actions

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity

suspend fun deleteMyCreation(activity: ViewMyCreationKeyboardActivity) {
    activity.myCreationModel.file.deleteRecursively()
    activity.sendBroadcast(Intent("updateMyCreationData").setPackage(activity.packageName))
    withContext(Dispatchers.Main) {
        activity.finish()
    }
}
