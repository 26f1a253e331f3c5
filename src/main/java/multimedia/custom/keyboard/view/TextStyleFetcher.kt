/*
 * Rebuilds the view's shared text style list: it clears the list, puts a Default entry with id 0
 * first, appends every stored style, then gives the list to the font adapter.
 */
package multimedia.custom.keyboard.view

import app.talletor.db.TextStyleEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class TextStyleFetcher(
    private val view: MyKeyboardView
) {
    operator fun invoke(scope: CoroutineScope) {
        view.textStyles.clear()
        view.textStyles.add(TextStyleEntity(0L, "Default", ""))
        val dao = view.textStyleDao
        if (dao != null) {
            for (style in dao.getAll() as ArrayList<TextStyleEntity>) {
                // Stop filling the list once the coroutine has been cancelled.
                if (!scope.isActive) {
                    // Returning here also skips giving the list to the adapter.
                    return
                }
                view.textStyles.add(style)
            }
        }
        val adapter = view.fontAdapter
        if (adapter != null) {
            val list = view.textStyles
            adapter.items = list
        }
    }
}
