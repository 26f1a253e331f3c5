/*
 * Hosts the key style editor. onCreate parses the stored theme JSON into themeJsonDataModel and
 * sets up a preview keyboard, the transparency seek bar and an empty pack list. It then requests
 * the pack list from the server. Listeners and callbacks built with this activity fill and act on
 * that state. The companion functions offer or download a pack and write the model back to the
 * device store.
 */
package multimedia.custom.keyboard.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.actions.KeyBackgroundCallback
import app.actions.KeyBackgroundFileListener2
import app.actions.KeyBackgroundSelectListener
import app.actions.KeyStyleFileListener
import app.actions.KeyTransparencyListener
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.binding.KeyStyleBinding
import app.click.ClickDispatcher
import app.click.KeyboardActionClickListener
import app.click.MultiActionClickListener
import app.dialog.DownloadDialog
import app.keyboard.layout.KeyboardLayout
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.Gson
import keyboard.adapters.KeyBackgroundAdapter
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.KeyBackgroundItem
import multimedia.custom.keyboard.model.KeyboardUpdateType
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import java.io.File

/**
 * Changes the key style of the current keyboard theme: key background packs and key transparency.
 * Each change is stored as the device theme at once, so the keyboard follows it.
 */
class KeyStyleActivity : BaseActivity() {

    lateinit var binding: KeyStyleBinding
    /**
     * Set in onCreate; the companion's dialogs read it, so applyKeyBackground must not run before
     * onCreate, or Kotlin throws on the uninitialised property.
     */
    lateinit var context: KeyStyleActivity
    /**
     * May be null when the stored JSON yields no model; the keyAlpha default and notifyUpdate's
     * early return cover that.
     */
    @JvmField var themeJsonDataModel: ThemeJsonDataModel? = null
    lateinit var keyBackgroundAdapter: KeyBackgroundAdapter
    /**
     * Filled from the pack list request; the adapter is built around this same list.
     */
    @JvmField val keyBackgroundList = ArrayList<KeyBackgroundItem>()
    @JvmField var isPremiumUser = false
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var isLoadingDialogDismissed = false
    @JvmField var rewardFailCount = 0
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeyStyleBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this
        themeJsonDataModel = gson.fromJson(createDeviceStore().getThemeJson(), ThemeJsonDataModel::class.java)
        isPremiumUser = createDeviceSettingsStore().isSubscriptionActive()

        binding.keyboardLayout.keyboardView.setKeyboard(KeyboardLayout(this, R.xml.keys_layout, 1, false))
        binding.keyboardLayout.keyboardView.bindLayout(binding.keyboardLayout, true)

        binding.ivBack.setOnClickListener(MultiActionClickListener(3, this))
        binding.ivOpenKeyboard.setOnClickListener(KeyboardActionClickListener(this, 3))
        binding.ivCloseKeyboard.setOnClickListener(ClickDispatcher(this, 3))

        // Key transparency is the key alpha, 0 to 255, shown as a percentage.
        val keyAlpha = themeJsonDataModel?.keyAlpha ?: 255
        binding.seekBarTransparency.progress = keyAlpha
        // Integer division truncates: an alpha of 128 shows 128*100/255 = 50%, and the default 255
        // shows 100%.
        binding.tvTransparency.text = "${keyAlpha * 100 / 255}%"
        binding.seekBarTransparency.setOnSeekBarChangeListener(KeyTransparencyListener(this))

        keyBackgroundAdapter = KeyBackgroundAdapter(this, keyBackgroundList, KeyBackgroundSelectListener(this))
        // Set from the subscription state read above, before the adapter is attached.
        keyBackgroundAdapter.unlocked = isPremiumUser
        binding.recyclerView.adapter = keyBackgroundAdapter

        binding.progressBar.visibility = View.VISIBLE
        // If the service method returns null, no request is made and the spinner stays up.
        ApiInterface.Companion.createService().fetchKeyBackground("showAllKeyBackground")
            ?.enqueue(KeyBackgroundCallback(this))
    }

    companion object {
        const val INIT_FLAG = 0
        const val `$stable` = 0

        /**
         * Offers a pack that is already unpacked in folder, or downloads and unpacks it first.
         * A null folder does nothing.
         */
        @JvmStatic
        fun applyKeyBackground(activity: KeyStyleActivity, folder: File?, item: KeyBackgroundItem, position: Int) {
            if (folder == null) return
            val dialog = DownloadDialog(activity.context)
            // The two paths use different listeners, both given the tapped position:
            // KeyStyleFileListener for an existing folder and KeyBackgroundFileListener2 for a
            // download fetched from the base URL joined with item.url.
            if (folder.exists()) {
                dialog.listener = KeyStyleFileListener(activity, position)
                dialog.showDownloadInfo(folder, null, activity.getString(2131820659), activity.getString(2131820588), true)
            } else {
                dialog.listener = KeyBackgroundFileListener2(activity, position)
                dialog.startDownloading(folder, ApiInterface.Companion.getBaseUrl() + item.url, true)
            }
            // No dialog window is shown for an activity that is already finishing.
            if (!activity.isFinishing) dialog.show()
        }

        /** Stores the changed theme as the device theme, marked with what changed. */
        @JvmStatic
        fun notifyUpdate(activity: KeyStyleActivity, type: KeyboardUpdateType) {
            // With no model there is nothing to store, so the change is dropped.
            val model = activity.themeJsonDataModel ?: return
            model.updateType = type
            // The whole model is written back, not only the changed field, with updateType naming
            // the part that moved.
            activity.createDeviceStore().setThemeJson(activity.gson.toJson(model))
        }

        /** The same, under the name the transparency listener calls. */
        @JvmStatic
        fun updateKeyboard(activity: KeyStyleActivity, type: KeyboardUpdateType) = notifyUpdate(activity, type)
    }
}
