package multimedia.custom.keyboard.view

import android.content.Context
import app.talletor.db.TalleTorCategoryEntity
import app.talletor.db.TalleTorEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.database.DataBase

/**
 * Coroutine body run when a text art category tab is tapped: reads the category's items from the
 * database, then shows them in the text art list.
 */
class SelectTalleTorCategoryCoroutine(
    private val keyboardView: MyKeyboardView,
    private val category: TalleTorCategoryEntity,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var items = ArrayList<TalleTorEntity>()
        withContext(Dispatchers.IO) {
            items = DataBase.dataBaseProvider.getDatabase(context).talleTorDao().findByCategoryId(category.id)
        }
        withContext(Dispatchers.Main) {
            keyboardView.colorAdapter?.let {
                it.colors = items
                it.notifyDataSetChanged()
            }
            keyboardView.binding?.recyclerSeven?.scrollToPosition(0)
        }
    }
}
