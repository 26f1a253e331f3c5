/*
 * Hosts the sound and vibration editor. onCreate parses the stored theme into themeJsonDataModel.
 * It then sets up a preview keyboard whose key actions go to a DelegatingCallback, the vibrate
 * row, the volume seek bar and a touch sound list. loadSounds asks the server for the sounds. A
 * tap on a sound goes through selectSound, which handles the two built-in rows itself and sends
 * the rest to applySound, directly or after a premium prompt; notifyUpdate stores each change.
 */
package multimedia.custom.keyboard.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.actions.SoundFileListener
import app.actions.SoundVolumeListener
import app.actions.TouchSoundFileListener2
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.ads.nativecache.getFile
import app.ads.nativecache.hasInternetConnection
import app.binding.ActivityBinding2
import app.cache.DelegatingCallback
import app.callbacks.ClickRouter
import app.callbacks.DeferredTask2
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import app.dialog.BottomDialog
import app.dialog.DownloadDialog
import app.keyboard.layout.KeyboardLayout
import app.registry.KeyboardLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.Gson
import keyboard.adapters.TouchSoundAdapter
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.TouchSoundDataModel
import multimedia.custom.keyboard.api.TouchSoundItem
import multimedia.custom.keyboard.model.KeyboardUpdateType
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.premium.SubscriptionActivity
import retrofit2.Callback
import support.KeyboardTask
import java.io.File

/**
 * Sets the keyboard's touch sound, its volume and vibration on key press, with a preview keyboard
 * to try them. Each change is stored as the device theme at once, so the keyboard follows it.
 */
class SoundAndVibrationSettingsActivity : BaseActivity() {

    lateinit var binding: ActivityBinding2
    /**
     * Set in onCreate; selectSound and the companion functions build dialogs and intents with it,
     * so they need onCreate to have run.
     */
    lateinit var context: SoundAndVibrationSettingsActivity
    /**
     * May be null when the stored JSON yields no model; the safe-call writes and notifyUpdate's
     * early return cover that.
     */
    @JvmField var themeJsonDataModel: ThemeJsonDataModel? = null
    lateinit var touchSoundAdapter: TouchSoundAdapter
    @JvmField val touchSounds = ArrayList<TouchSoundItem>()
    @JvmField var isSubscribed = false
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var videoAdDialog: Dialog? = null
    @JvmField var loadingDialogDismissed = false
    @JvmField var failedAttempts = 0
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding2.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this
        themeJsonDataModel = gson.fromJson(createDeviceStore().getThemeJson(), ThemeJsonDataModel::class.java)
        isSubscribed = createDeviceSettingsStore().isSubscriptionActive()

        binding.keyboardLayout.keyboardView.setKeyboard(KeyboardLayout(this, R.xml.keys_layout, 1, false))
        binding.keyboardLayout.keyboardView.setMOnKeyboardActionListener(DelegatingCallback(0, this))
        binding.keyboardLayout.keyboardView.bindLayout(binding.keyboardLayout, true)

        binding.ivBack.setOnClickListener(NavigationClickListener(8, this))
        binding.ivOpenKeyboard.setOnClickListener(ClickRouter(8, this))
        // Closing only hides the keyboard holder and swaps the two buttons; it changes no stored
        // setting.
        binding.ivCloseKeyboard.setOnClickListener {
            binding.ivOpenKeyboard.visibility = View.VISIBLE
            binding.ivCloseKeyboard.visibility = View.GONE
            binding.keyboardLayout.keyboardHolder.visibility = View.GONE
        }

        binding.switchVibrateOnKeypress.isChecked =
            createDeviceStore().prefs.getBoolean("vibrate_on_keypress", true)
        binding.llVibrate.setOnClickListener(SettingsClickListener(10, this))

        // Falls back to 100 when there is no model or no stored volume; the number is shown as the
        // percentage without scaling.
        val volume = themeJsonDataModel?.soundVolume ?: 100
        binding.volumeSeekBar.setMProgress(volume.toFloat())
        binding.tvSoundVolume.text = "$volume%"
        binding.volumeSeekBar.setOnMySeekChange(SoundVolumeListener(this))

        touchSoundAdapter = TouchSoundAdapter(this, touchSounds) { item, position -> selectSound(item, position) }
        touchSoundAdapter.showLocked = isSubscribed
        binding.touchSoundList.adapter = touchSoundAdapter
        loadSounds()
    }

    fun loadSounds() {
        // Without a connection no request is sent, the spinner is not shown, and DeferredTask2 is
        // run through runOnUiThread instead.
        if (hasInternetConnection()) {
            binding.rlNetworkError.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            // If the service method returns null, nothing is enqueued and the spinner stays
            // visible.
            ApiInterface.Companion.createService().fetchSounds("showAllSounds")
                ?.enqueue(KeyboardLoadCallback(2, this) as Callback<TouchSoundDataModel>)
        } else {
            runOnUiThread(DeferredTask2(5, this))
        }
    }

    /**
     * Rows 0 and 1 are no sound and the default click. A premium sound that a non-subscriber has
     * not downloaded asks for a reward ad or premium first.
     */
    private fun selectSound(item: TouchSoundItem, position: Int) {
        // The built-in rows need no file: the name records which row it was, soundPath is cleared,
        // the change is stored and the row is selected at once. For example, position 1 stores
        // SoundDefault.
        if (position < 2) {
            themeJsonDataModel?.soundName = if (position == 0) "SoundNone" else "SoundDefault"
            themeJsonDataModel?.soundPath = ""
            notifyUpdate(this, KeyboardUpdateType.SOUND)
            // The adapter moves its selection even when themeJsonDataModel is null and nothing was
            // stored.
            touchSoundAdapter.setSelectedPosition(position)
            return
        }
        val file = getFile("TouchSound", item.fileName.toString())
        // A null file fails this check and goes to applySound, which returns at once, so such a
        // tap does nothing.
        if (item.isPremium && !isSubscribed && file != null && !file.exists()) {
            val dialog = BottomDialog(context)
            dialog.listener = object : BottomDialog.DismissListener {
                override fun onConfirm() {
                    // Confirming hands the file, item and position to SoundRewardRetryAction,
                    // wrapped in a KeyboardTask run on the UI thread; nothing is applied here
                    // directly.
                    runOnUiThread(KeyboardTask(context, 4, SoundRewardRetryAction(context, file, item, position)))
                }

                override fun onSubscribe() {
                    // Choosing premium only opens the subscription screen; no sound is applied.
                    startActivity(Intent(context, SubscriptionActivity::class.java))
                }
            }
            dialog.show()
        } else {
            applySound(this, file, item, position)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The static field support/KeyboardTask reads before it uses the activity. */
        const val `$r8$clinit`: Int = 0

        /** Offers a sound that is already on disk, or downloads it first. A null file does nothing. */
        @JvmStatic
        fun applySound(activity: SoundAndVibrationSettingsActivity, file: File?, item: TouchSoundItem, position: Int) {
            if (file == null) return
            val dialog = DownloadDialog(activity.context)
            // A file already on disk only shows its details through SoundFileListener, passing its
            // canonical path; a missing one is downloaded to that file from the base URL plus
            // item.soundPath, with TouchSoundFileListener2.
            if (file.exists()) {
                dialog.listener = SoundFileListener(activity, position)
                dialog.showDownloadInfo(null, file.canonicalPath, activity.getString(2131820661), activity.getString(2131820593), false)
            } else {
                dialog.listener = TouchSoundFileListener2(activity, position)
                dialog.startDownloading(file, ApiInterface.Companion.getBaseUrl() + item.soundPath, false)
            }
            if (!activity.isFinishing) dialog.show()
        }

        /** Stores the changed theme as the device theme, marked with what changed. */
        @JvmStatic
        fun notifyUpdate(activity: SoundAndVibrationSettingsActivity, type: KeyboardUpdateType) {
            val model = activity.themeJsonDataModel ?: return
            model.updateType = type
            // The whole model is written back with updateType set to the caller's type, for
            // example SOUND from selectSound.
            activity.createDeviceStore().setThemeJson(activity.gson.toJson(model))
        }

        /** The same, under the name the volume listener calls. */
        @JvmStatic
        fun updateKeyboard(activity: SoundAndVibrationSettingsActivity, type: KeyboardUpdateType) = notifyUpdate(activity, type)
    }
}
