/*
 * Shows the progress bar and fills the text style list on the IO dispatcher. Back on the caller's
 * context, it refreshes the font adapter and hides the bar.
 */
package multimedia.custom.keyboard.view

import android.view.View
import app.binding.KeyboardLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextStyleDataTask(
    private val view: MyKeyboardView,
    private val binding: KeyboardLayoutBinding?
) {
    suspend operator fun invoke() {
        binding?.progressBar?.visibility = View.VISIBLE
        val dispatcher = Dispatchers.IO
        val fetcher = TextStyleFetcher(view)
        withContext(dispatcher) { fetcher(this) }
        view.fontAdapter?.notifyDataSetChanged()
        binding?.progressBar?.visibility = View.GONE
    }
}
