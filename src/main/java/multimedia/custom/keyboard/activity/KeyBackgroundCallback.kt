package multimedia.custom.keyboard.activity

import android.view.View
import android.widget.Toast
import app.ads.nativecache.getFile
import keyboard.adapters.KeyBackgroundAdapter
import multimedia.custom.keyboard.api.KeyBackgroundDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the key style tab of CustomKeyboardActivity with the key background packs. When a theme
 * is edited, its pack is preselected; a tap offers the pack, or downloads it first (a locked premium
 * pack asks for a reward ad or premium before).
 */
class KeyBackgroundCallback(private val activity: CustomKeyboardActivity) : Callback<KeyBackgroundDataModel> {

    override fun onResponse(call: Call<KeyBackgroundDataModel>, response: Response<KeyBackgroundDataModel>) {
        response.body()?.alldata?.let { activity.keyBackgrounds.addAll(it) }
        activity.keyBackgroundAdapter = KeyBackgroundAdapter(activity.activityContext, activity.keyBackgrounds) { item, position ->
            val folder = activity.getFile("KeyBackground", item.fileName.toString().substringBeforeLast("."))
            activity.offerItem(item.isPremium, folder) { activity.showKeyBackgroundDialog(folder, item, position) }
        }
        activity.keyBackgroundAdapter.unlocked = activity.isSubscribed
        val keyBgPath = activity.editThemeModel?.keyBgPath
        if (activity.fromEditKeyboard && !keyBgPath.isNullOrEmpty()) {
            // The pack folder is named after its zip file.
            val zipName = keyBgPath.substringAfterLast("/") + ".zip"
            val index = activity.keyBackgrounds.indexOfFirst { it.fileName == zipName }
            if (index >= 0) activity.keyBackgroundAdapter.selectedPosition = index
        }
        activity.setLayoutColumns(5)
        activity.binding.recyclerView.adapter = activity.keyBackgroundAdapter
        activity.binding.recyclerView.visibility = View.VISIBLE
        activity.binding.loadingView.visibility = View.GONE
    }

    override fun onFailure(call: Call<KeyBackgroundDataModel>, t: Throwable) {
        activity.binding.recyclerView.visibility = View.VISIBLE
        activity.binding.loadingView.visibility = View.GONE
        Toast.makeText(activity, activity.getString(2131820686), Toast.LENGTH_SHORT).show()
    }
}
