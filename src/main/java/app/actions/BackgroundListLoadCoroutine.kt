/*
 * Replaces the activity's background list with freshly loaded items. It preselects the one that
 * matches the current theme, then reveals the list on the main thread. The list is filled in the
 * caller's context, and only the view changes are switched to Main.
 */
package app.actions

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity
import multimedia.custom.keyboard.api.BackgroundItem
import multimedia.custom.keyboard.model.BgType

suspend fun backgroundListLoadCoroutine(activity: KeyboardBackgroundActivity, it: ArrayList<BackgroundItem>) {

    // Clearing first keeps repeated loads from duplicating entries.
    activity.backgroundItems.clear()

    it.forEachIndexed { index, itemData ->

        activity.backgroundItems.add(itemData)

        // With no theme model the call yields null, which never equals PHOTO_GIF, so nothing is
        // selected.
        if (activity.binding.keyboardLayout.keyboardView.themeJsonDataModel?.bgType == BgType.PHOTO_GIF) {
            // If several items match, the last index wins. If none match, selectedPosition keeps
            // its previous value.
            if (itemData.fileName == activity.binding.keyboardLayout.keyboardView.themeJsonDataModel?.bgImageName)
                activity.backgroundAdapter.selectedPosition = index
        }
    }

    withContext(Dispatchers.Main) {

        activity.binding.contentLayout.emptyView.visibility = View.GONE
        activity.binding.contentLayout.backgroundList.visibility = View.VISIBLE
        activity.backgroundAdapter.notifyDataSetChanged()
    }
}
