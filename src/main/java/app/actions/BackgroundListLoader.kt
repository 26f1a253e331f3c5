/*
 * Replaces the activity's background items with the supplied list, then shows the list, hides the
 * progress bar and refreshes the adapter. The list is copied on the caller's coroutine context
 * before switching threads.
 */
package app.actions

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.CustomKeyboardActivity
import multimedia.custom.keyboard.api.BackgroundItem

class BackgroundListLoader(
    private val activity: CustomKeyboardActivity,
    private val list: ArrayList<BackgroundItem>
) {
    suspend fun load() {
        activity.backgroundItems.clear()
        activity.backgroundItems.addAll(list)
        // Views and the adapter are touched only here, on the main dispatcher, after the item list
        // already holds the new data.
        withContext(Dispatchers.Main) {
            activity.binding.backgroundLayout.backgroundList.visibility = View.VISIBLE
            activity.binding.backgroundLayout.progressBar.visibility = View.GONE
            activity.backgroundAdapter.notifyDataSetChanged()
        }

    }

}
