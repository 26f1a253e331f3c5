/*
 * Saves a downloaded text-art category. It inserts the category row, then one text-art row per
 * line linked to it, marks the item downloaded and relabels the action button. The DAO calls run
 * in the caller's context, so the caller chooses their dispatcher.
 */
package app.actions

import app.talletor.db.TalleTorCategoryEntity
import app.talletor.db.TalleTorEntity
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.TalleTorActivity

suspend fun talleTorCategorySaveCoroutine(activity: TalleTorActivity) {

    val entity = TalleTorCategoryEntity(activity.talleTorCategoryItem.catName.orEmpty(), 0L)
    // The id returned here becomes each entry's categoryId, so the category must be inserted
    // before its entries.
    val cid = activity.talleTorCategoryDao.insert(entity)

    // A null fileContent leaves the category saved with no entries.
    activity.talleTorCategoryItem.fileContent?.forEach {
        activity.talleTorDao.insert(TalleTorEntity(it, cid))
    }
    activity.talleTorCategoryItem.isDownloaded = true

    // isDownloaded was just set true, so the label always resolves to use_now here.
    withContext(Dispatchers.Main) {
        (activity.binding.actionButton as MaterialButton).text = activity.getString(if (activity.talleTorCategoryItem.isDownloaded) R.string.use_now else R.string.download_now)
    }
}
