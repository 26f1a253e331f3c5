package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.model.StickerCategoryModel

/**
 * Coroutine body run when a sticker pack tab is tapped: lists the pack's files on the IO
 * dispatcher, then shows them in the sticker list from its first item.
 */
class LoadStickerCategoryTask(
    private val category: StickerCategoryModel,
    private val view: MyKeyboardView,
    private val binding: KeyboardLayoutBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val files = ArrayList<File>()
        withContext(Dispatchers.IO) {
            category.folder.listFiles()?.let { files.addAll(it) }
        }
        view.imageFileAdapter?.let {
            it.files = files
            it.notifyDataSetChanged()
        }
        binding.recyclerTen.scrollToPosition(0)
    }
}
