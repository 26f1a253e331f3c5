/*
 * Rebuilds the downloaded-themes list for the downloads sub-screen. load shows the progress view,
 * scans filesDir/Themes on the IO dispatcher into the fragment's creations list, then refreshes
 * the adapter and picks between the list and the empty view. The view changes around the scan need
 * the main thread, and the adapter is notified only after the scan has refilled the shared list.
 */
package app.base

import android.view.View
import crash.events.FileSortComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.model.MyCreationModel
import java.io.File
import java.util.Arrays

class MyDownloadsListLoader(
    private val fragment: MyDownloadsSubFragment
) {

    suspend fun load() {
        (fragment.binding.second as View).visibility = View.VISIBLE
        (fragment.binding.third as View).visibility = View.GONE

        withContext(Dispatchers.IO) {
            MyDownloadsListScanner(fragment).scan()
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

    private class MyDownloadsListScanner(
        private val fragment: MyDownloadsSubFragment
    ) {

        fun scan() {
            // The list is emptied before scanning, so with no context, no Themes folder or a null
            // listing, load shows first instead of third.
            fragment.creations.clear()

            val root = fragment.mContext?.let {
                File(it.filesDir, "Themes")
            }

            if (root != null && root.exists()) {
                root.listFiles()?.let { files ->
                    Arrays.sort(files, FileSortComparator(1))

                    files.forEach { file ->
                        val p = java.io.File.separator
                        // Each directory entry becomes one model whose preview and data paths are
                        // derived by appending fixed file names, e.g. Themes/x/preview.jpg.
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
