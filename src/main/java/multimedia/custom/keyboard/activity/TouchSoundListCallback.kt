package multimedia.custom.keyboard.activity

import android.view.View
import android.widget.Toast
import app.ads.nativecache.getFile
import keyboard.adapters.TouchSoundAdapter
import multimedia.custom.keyboard.api.TouchSoundDataModel
import multimedia.custom.keyboard.api.TouchSoundItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the sound tab of CustomKeyboardActivity with the touch sounds. When a theme is edited,
 * its sound is preselected; a tap offers the sound, or downloads it first (a locked premium sound
 * asks for a reward ad or premium before).
 */
class TouchSoundListCallback(private val activity: CustomKeyboardActivity) : Callback<TouchSoundDataModel> {

    override fun onResponse(call: Call<TouchSoundDataModel>, response: Response<TouchSoundDataModel>) {
        response.body()?.alldata?.let { activity.touchSoundItems.addAll(it) }
        // Rows 0 and 1 are no sound and the default click, whose icons the adapter draws.
        activity.touchSoundItems.addAll(0, listOf(TouchSoundItem(), TouchSoundItem()))
        activity.touchSoundAdapter = TouchSoundAdapter(activity.activityContext, activity.touchSoundItems) { item, position ->
            if (position < 2) {
                activity.binding.keyboardPreview.previewKeyboard.themeJsonDataModel?.soundName = if (position == 0) "SoundNone" else "SoundDefault"
                activity.touchSoundAdapter.setSelectedPosition(position)
            } else {
                val file = activity.getFile("TouchSound", item.fileName.toString())
                activity.offerItem(item.isPremium, file) { activity.showTouchSoundDialog(file, item, position) }
            }
        }
        activity.touchSoundAdapter.showLocked = activity.isSubscribed
        val soundName = activity.editThemeModel?.soundName
        if (activity.fromEditKeyboard && !soundName.isNullOrEmpty()) {
            val index = activity.touchSoundItems.indexOfFirst { it.fileName == soundName }
            if (index >= 0) activity.touchSoundAdapter.selectedPosition = index
        }
        activity.setLayoutColumns(5)
        activity.binding.recyclerView.adapter = activity.touchSoundAdapter
        activity.binding.recyclerView.visibility = View.VISIBLE
        activity.binding.loadingView.visibility = View.GONE
    }

    override fun onFailure(call: Call<TouchSoundDataModel>, t: Throwable) {
        activity.binding.recyclerView.visibility = View.VISIBLE
        activity.binding.loadingView.visibility = View.GONE
        Toast.makeText(activity, activity.getString(2131820686), Toast.LENGTH_SHORT).show()
    }
}
