/*
 * Stores a downloaded text style as a new row and marks the item downloaded. It then redraws that
 * item's adapter row, with holder as its position.
 */
@file:JvmName("TextStyleSaveCoroutine")

package app.actions

import app.talletor.db.TextStyleEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.TextStyleActivity
import multimedia.custom.keyboard.api.TextStyleDataItem

suspend fun textStyleSaveCoroutine(ud: TextStyleDataItem, activity: TextStyleActivity, holder: Int) {

    // A missing title or alphabet is stored as an empty string.
    val entity = TextStyleEntity(0L, ud.title.orEmpty(), ud.alphabet.orEmpty())

    activity.dao.insert(entity)

    // The flag is set before the notify, so the rebound row shows the downloaded state.
    ud.isDownloaded = true

    withContext(Dispatchers.Main) {
        activity.textStyleAdapter.notifyItemChanged(holder)
    }
}
