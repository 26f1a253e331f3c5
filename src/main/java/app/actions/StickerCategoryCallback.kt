/*
 * Receives the sticker category response and replaces the activity's category list with its data
 * on a main-thread coroutine. On the main thread, it then shows or hides the list view depending on
 * whether any categories arrived, refreshes the adapter and hides the progress bar.
 */
package app.actions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.StickerCategoryActivity
import multimedia.custom.keyboard.api.StickerDataModel
import multimedia.custom.keyboard.api.StickerItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StickerCategoryCallback(private val activity: StickerCategoryActivity) : Callback<StickerDataModel?> {
    /**
     * Failure only hides the progress bar and leaves the current category list as it is.
     */
    override fun onFailure(call: Call<StickerDataModel?>, t: Throwable) {
        activity.binding.progressBar.visibility = View.GONE
    }

    override fun onResponse(call: Call<StickerDataModel?>, response: Response<StickerDataModel?>) {

        CoroutineScope(Dispatchers.Main)
            .launch{
                // Clearing first makes a successful response replace the list; a null body or null
                // data leaves it empty.
                activity.stickerCategoryList.clear()
                val data: List<StickerItem>? = response.body()?.data
                if (data != null) {
                    activity.stickerCategoryList.addAll(data)
                }
                withContext(Dispatchers.Main) {
                    // An empty result hides the list view rather than showing an empty list.
                    activity.binding.categoryListView.visibility = if (activity.stickerCategoryList.isEmpty()) View.GONE else View.VISIBLE
                    activity.stickerCategoryAdapter.notifyDataSetChanged()
                    activity.binding.progressBar.visibility = View.GONE
                }

            }


    }

}
