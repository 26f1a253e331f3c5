/*
 * Rebuilds the view's shared text style list: it clears the list, puts a Default entry with id 0
 * first, appends every stored style, then gives the list to the font adapter.
 */
package multimedia.custom.keyboard.view

import app.talletor.db.TextStyleEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TextStyleFetcher(
    private val view: MyKeyboardView
) {
    operator fun invoke(scope: CoroutineScope) {
        val styles = ArrayList<TextStyleEntity>()
        styles.add(TextStyleEntity(0L, "Default", ""))
        val dao = view.textStyleDao
        if (dao != null) {
            for (style in dao.getAll() as ArrayList<TextStyleEntity>) {
                // Stop filling the list once the coroutine has been cancelled.
                if (!scope.isActive) {
                    // Returning here also skips giving the list to the adapter.
                    return
                }
                styles.add(style)
            }
        }
        scope.launch(Dispatchers.Main) {
            view.textStyles.clear()
            view.textStyles.addAll(styles)
            val adapter = view.fontAdapter
            if (adapter != null) {
                val list = view.textStyles
                adapter.items = list
            }
        }
    }
}
