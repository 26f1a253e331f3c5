/*
 * Handles the search key on the search field. It validates the typed query, hides the keyboard and
 * the suggestion and empty layouts, and shows the progress bar. It then sends a search-template
 * request whose response goes to a DelegatingCallback built with the activity.
 */
package app.actions

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import app.cache.DelegatingCallback
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.SearchActivity
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.KeyboardDataModel
import retrofit2.Callback

class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled; returning false for any other action lets the
        // platform's default handling run.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val q = activity.binding.searchEditText.getText().trim().toString()
            // A query that is blank after trimming shows a toast and still returns true, so the
            // action counts as consumed and no request is sent.
            if (q.isEmpty()) {
                Toast.makeText(activity.context, activity.getString(R.string.videoEmptyMessage), Toast.LENGTH_SHORT).show()
                true
            } else {
                activity.autoSearch = false
                activity.binding.progressBar.visibility = View.VISIBLE
                val v = activity.binding.searchEditText
                // The keyboard is hidden using the search field's window token, and focus is
                // cleared so it does not reopen.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                activity.binding.searchEditText.clearFocus()
                activity.binding.suggestionLayout.visibility = View.GONE
                activity.binding.emptyLayout.visibility = View.GONE
                val apiInterface = ApiInterface.Companion.createService()
                val call = apiInterface.fetchSearchTemplate("search_template", q)
                // The request is enqueued only when the service returns a call.
                @Suppress("UNCHECKED_CAST")
                call?.enqueue(DelegatingCallback(8, activity) as Callback<KeyboardDataModel>)
                true
            }
        } else {
            false
        }
    }
}
