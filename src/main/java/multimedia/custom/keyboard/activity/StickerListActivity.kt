package multimedia.custom.keyboard.activity

import android.app.Dialog
import android.os.Bundle
import app.actions.BackPressedCallback3
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.getFile
import app.binding.ActivityStickerListBinding
import app.click.ActionClickListener
import app.click.ClickHandler
import app.dialog.DownloadDialog
import com.google.android.gms.ads.rewarded.RewardedAd
import keyboard.adapters.StickerAdapter
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.StickerItem
import java.io.File

/**
 * Shows the stickers of one pack and downloads the pack into the keyboard's sticker folder. A
 * premium pack asks non-subscribers for a reward ad or premium first.
 */
class StickerListActivity : BaseActivity() {

    lateinit var binding: ActivityStickerListBinding
    lateinit var context: StickerListActivity
    lateinit var stickerItem: StickerItem
    @JvmField var zipFile: File? = null
    @JvmField var isSubscribed = false
    @JvmField var adLoader: RewardedAd? = null
    @JvmField var dialog: Dialog? = null
    @JvmField var isLoaded = false
    @JvmField var isReady = false
    @JvmField var retryCount = 0
    @JvmField var categories: List<app.stickers.StickerCategory>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStickerListBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this
        // The pack is required; the cast throws if the extra is missing.
        stickerItem = intent.getSerializableExtra("stickerItemKey") as StickerItem
        isSubscribed = createDeviceSettingsStore().isSubscriptionActive()
        // The pack is unpacked into a folder of its own name, where the keyboard finds it.
        zipFile = getFile("Stickers", stickerItem.stickerName.toString())

        onBackPressedDispatcher.addCallback(this, BackPressedCallback3(this, 1))
        binding.ivBack.setOnClickListener(ClickHandler(7, this))
        binding.downloadButton.setOnClickListener(ActionClickListener(6, this))

        binding.tvTitle.text = stickerItem.stickerName
        binding.recyclerView.adapter = StickerAdapter().also {
            it.activity = context
            it.sticker = stickerItem
        }
        updateDownloadButton()
    }

    companion object {
        const val STATE_IDLE = 0
        const val COMPANION_MARKER = 0
    }

    /** Selected, the button tells the pack is already downloaded. */
    fun updateDownloadButton() {
        binding.downloadButton.isSelected = zipFile?.exists() == true
    }

    /** Downloads the pack's zip and unpacks it into zipFile. */
    fun showDownloadDialog() {
        val folder = zipFile ?: return
        val downloadDialog = DownloadDialog(context)
        downloadDialog.listener = object : DownloadDialog.DownloadListener {
            override fun onDownloaded(file: File) {
                updateDownloadButton()
            }

            override fun onError(path: String) {
            }
        }
        downloadDialog.startDownloading(folder, ApiInterface.Companion.getBaseUrl() + stickerItem.stickerZipLink, true)
        if (!isFinishing) downloadDialog.show()
    }
}
