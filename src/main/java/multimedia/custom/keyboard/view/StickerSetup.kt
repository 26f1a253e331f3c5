/*
 * Scans the Stickers folder under the app's files directory on the IO dispatcher. Each non-empty
 * subfolder becomes a category whose preview is its first file. After returning to the caller's
 * dispatcher, the category list and one folder's files go to the two sticker adapters; it calls f()
 * on both adapters and scrolls both recyclers back to the start.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.model.StickerCategoryModel

suspend fun MyKeyboardView.setupSticker(binding: KeyboardLayoutBinding) {
    val stickerCategories = ArrayList<StickerCategoryModel>()
    val files = ArrayList<File>()
    withContext(Dispatchers.IO) {
        val outputDir: File = mContext.filesDir
        val stickerDir = File(outputDir, "Stickers")
        if (stickerDir.exists()) {
            stickerDir.listFiles()?.forEach { dir ->
                dir.listFiles()?.let { list ->
                    if (list.isNotEmpty()) {
                        // files comes only from the first non-empty folder in listFiles order,
                        // which is unsorted. Later folders add a category only.
                        if (files.isEmpty())
                            files.addAll(list)
                        stickerCategories.add(
                            StickerCategoryModel(
                                list[0],
                                dir
                            )
                        )
                    }
                }
            }
        }
    }
    stickerAdapter?.categories = stickerCategories
    imageFileAdapter?.files = files
    stickerAdapter?.f()

    imageFileAdapter?.f()
    binding.recyclerNine.scrollToPosition(0)
    binding.recyclerTen.scrollToPosition(0)
}

/** The coroutine bodies MyKeyboardView launches for the sticker panel. */
fun setupStickerJob(view: MyKeyboardView, binding: KeyboardLayoutBinding): suspend CoroutineScope.() -> Unit =
    { view.setupSticker(binding) }

fun loadStickerJob(view: MyKeyboardView, binding: KeyboardLayoutBinding?): suspend CoroutineScope.() -> Unit =
    { if (binding != null) view.setupSticker(binding) }
