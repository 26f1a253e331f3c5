/*
 * Fills the home fragment's shortcut list with asset paths from the shortcuts_button folder, then
 * switches to the main thread to refresh its adapter and loading state.
 */
package app.base

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeShortcutsLoader(
    private val context: Context,
    private val fragment: HomeFragment
) {

    suspend fun load() {
        val list = context.assets.list("shortcuts_button")

        // Each name is stored with its folder prefix, e.g. shortcuts_button/a.png; a null listing
        // adds nothing.
        list?.forEach {
            fragment.shortcutList.add("shortcuts_button" + File.separator + it)
        }

        withContext(Dispatchers.Main) {
            HomeShortcutsRefresher(fragment).refresh()
        }
    }

    private class HomeShortcutsRefresher(
        private val fragment: HomeFragment
    ) {
        fun refresh() {
            fragment.shortcutAdapter?.notifyDataSetChanged()
            fragment.isLoading = true
            fragment.hideLoadingIfDone()
        }
    }
}
