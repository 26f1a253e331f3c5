/*
 * Retrofit callback for one category's theme request. On a response it copies the server's list
 * into an ArrayList, stores it in the activity's themesByCategory map under categoryName, and then
 * passes the same list to setCategoryThemes on a background coroutine. On failure it calls
 * refreshData and caches nothing.
 */
package com.google.android.gms.internal.ads

import app.actions.setCategoryThemes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import multimedia.custom.keyboard.activity.ViewAllThemesActivity
import multimedia.custom.keyboard.api.AlldataItem
import multimedia.custom.keyboard.api.KeyboardDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Caches a category's themes from the server's answer and shows them in the grid. */
class CategoryThemesCallback(
    private val activity: ViewAllThemesActivity,
    private val categoryName: String
) : Callback<KeyboardDataModel> {

    override fun onResponse(call: Call<KeyboardDataModel>, response: Response<KeyboardDataModel>) {
        // If the body is missing or alldata is null, this gives an empty list, so the category is
        // still cached, as empty.
        val categoryThemes = ArrayList<AlldataItem>(response.body()?.alldata ?: emptyList())
        activity.themesByCategory[categoryName] = categoryThemes
        // This is a new IO-dispatched scope, so onResponse returns before setCategoryThemes
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            activity.setCategoryThemes(categoryThemes)
        }
    }

    /**
     * No map entry is written on failure, so a later lookup for this category finds nothing.
     */
    override fun onFailure(call: Call<KeyboardDataModel>, t: Throwable) {
        activity.refreshData()
    }
}
