/*
 * Replaces the activity's themes list with the filtered list. Then, on the main thread, it hides
 * the progress bar, shows the list and tells the adapter every item may have changed.
 */
package app.actions

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.ViewAllThemesActivity
import multimedia.custom.keyboard.api.AlldataItem

suspend fun ViewAllThemesActivity.setCategoryThemes(filteredThemes: ArrayList<AlldataItem>) {
    themes.clear()
    themes.addAll(filteredThemes)
    withContext(Dispatchers.Main) {
        binding.progressBar.visibility = View.GONE
        binding.themeList.visibility = View.VISIBLE
        themeAdapter?.notifyDataSetChanged()
    }
}
