/*
 * Receives the key-background list response and appends its items to the activity's list on a main
 * coroutine. If the current theme names a key background, it marks the first list item with the
 * matching zip file name as the adapter's selected position. It then refreshes the adapter and
 * hides the progress bar on the main thread. A failed request only hides the progress bar and
 * shows a toast.
 */
package app.actions

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.KeyStyleActivity
import multimedia.custom.keyboard.api.KeyBackgroundDataModel
import multimedia.custom.keyboard.api.KeyBackgroundItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KeyBackgroundCallback(private val activity: KeyStyleActivity) : Callback<KeyBackgroundDataModel> {
    override fun onResponse(call: Call<KeyBackgroundDataModel>, response: Response<KeyBackgroundDataModel>) {
        // The response is processed on the main thread, alongside the adapter that displays the
        // list; UI work is also done in the withContext block below.
        CoroutineScope(Dispatchers.Main)
            .launch {
                val dataModel = response.body()
                val data: List<KeyBackgroundItem>? = dataModel?.alldata
                // Items are appended, not replacing existing entries; a null body or null alldata
                // adds nothing.
                data?.let { activity.keyBackgroundList.addAll(it) }
                val downloadPath = activity.themeJsonDataModel?.keyBgPath
                if (downloadPath != null && downloadPath.isNotEmpty()) {
                    // Last path segment plus ".zip" is the file name of the matching key background
                    val startIndex = downloadPath.lastIndexOf("/")
                    val endIndex = downloadPath.length
                    val fileNameIndex = startIndex + 1
                    val fileName = downloadPath.substring(fileNameIndex, endIndex)
                    val filePathWithExtension = "$fileName.zip"
                    val dataSize = activity.keyBackgroundList.size
                    // Only the first match is selected; when nothing matches, selectedPosition
                    // keeps its previous value, and a null item file name is compared as "".
                    for (i in 0 until dataSize) {
                        val item = activity.keyBackgroundList[i]
                        val itemFileName = item.fileName ?: ""
                        if (filePathWithExtension == itemFileName) {
                            activity.keyBackgroundAdapter.selectedPosition = i
                            break
                        }
                    }
                }
                // Adapter refresh and view changes must run on the main thread.
                withContext(Dispatchers.Main) {
                    activity.keyBackgroundAdapter.notifyDataSetChanged()
                    (activity.binding.f as ProgressBar).visibility = View.GONE
                }

            }


    }

    override fun onFailure(call: Call<KeyBackgroundDataModel>, t: Throwable) {
        (activity.binding.f as ProgressBar).visibility = View.GONE
        Toast.makeText(activity.context, "Fail to load data!", Toast.LENGTH_SHORT).show()
    }
}
