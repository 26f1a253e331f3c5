/*
 * Rebuilds the fragment's list of custom themes. load shows the progress view, scans
 * filesDir/CustomThemes on the IO dispatcher into the fragment's shared creations list, then
 * notifies the adapter and shows either the list or the empty view. Because load touches views
 * before and after the scan, it has to be called from the main thread, and the scan must finish
 * before the adapter is notified.
 */
package app.base

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.model.MyCreationModel
import crash.events.FileSortComparator
import java.io.File
import java.util.Arrays

class MyCreationListLoader(
    private val fragment: MyCreationFragment
) {

    suspend fun load() {
        (fragment.binding.second as View).visibility = View.VISIBLE
        (fragment.binding.third as View).visibility = View.GONE

        withContext(Dispatchers.IO) {
            MyCreationListScanner(fragment).scan()
        }

        fragment.myCreationAdapter.notifyDataSetChanged()

        (fragment.binding.second as View).visibility = View.GONE

        if (fragment.creations.isNotEmpty()) {
            (fragment.binding.third as View).visibility = View.VISIBLE
            (fragment.binding.first as View).visibility = View.GONE
        } else {
            (fragment.binding.third as View).visibility = View.GONE
            (fragment.binding.first as View).visibility = View.VISIBLE
        }
    }

    private class MyCreationListScanner(
        private val fragment: MyCreationFragment
    ) {

        fun scan() {
            // Clearing first means a missing folder, no context or a null listing all end with an
            // empty list, which load then shows through first.
            fragment.creations.clear()

            val root = fragment.mContext?.let {
                File(it.filesDir, "CustomThemes")
            }

            if (root != null && root.exists()) {
                root.listFiles()?.let { files ->
                    Arrays.sort(files, FileSortComparator(1))

                    files.forEach { file ->
                        val p = java.io.File.separator
                        // Preview and data paths are built under each entry's own path without
                        // checking that those files exist.
                        val modal = MyCreationModel(
                            file,
                            file.absolutePath + p + "preview.jpg",
                            file.absolutePath + p + "data.json"
                        )
                        fragment.creations.add(modal)
                    }
                }
            }
        }
    }
}
