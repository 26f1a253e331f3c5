/*
 * Loads the saved text art categories on the IO dispatcher, with the items of the first one. The
 * categories go to the text art tab adapter and the items to the text art list, then both are
 * refreshed and scrolled back to the start.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding
import app.talletor.db.TalleTorCategoryEntity
import app.talletor.db.TalleTorEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyKeyboardView.loadTalleTor(binding: KeyboardLayoutBinding) {
    var categories = ArrayList<TalleTorCategoryEntity>()
    var items = ArrayList<TalleTorEntity>()
    withContext(Dispatchers.IO) {
        categories = talleTorCategoryDao.getAll()
        if (categories.isNotEmpty()) {
            items = talleTorDao.findByCategoryId(categories[0].id)
        }
    }
    textAdapter?.let {
        it.items = categories
        it.selectedPosition = 0
        it.notifyDataSetChanged()
    }
    colorAdapter?.let {
        it.colors = items
        it.notifyDataSetChanged()
    }
    binding.recyclerSix.scrollToPosition(0)
    binding.recyclerSeven.scrollToPosition(0)
}

/** The coroutine body MyKeyboardView launches for the text art panel. */
fun setupTalleTorJob(view: MyKeyboardView, binding: KeyboardLayoutBinding): suspend CoroutineScope.() -> Unit =
    { view.loadTalleTor(binding) }
