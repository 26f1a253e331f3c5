/*
 * Runs the keyboard background picker, where a background can be a solid color, a gradient, a
 * server image or a camera or gallery photo, with a brightness control. onCreate parses the stored
 * theme JSON, builds one adapter per list, preselects the color or gradient that matches the
 * theme, asks the API for the most downloaded backgrounds and attaches the click and seek bar
 * handlers. The companion helpers take the activity as a parameter: one downloads or applies an
 * image file, and the other keeps the two image lists' selections in step. The subscription flag
 * is read at start and then follows premium preference changes, which control whether both image
 * adapters are unlocked. Camera capture starts only after permission request code 1 comes back
 * granted.
 */
package multimedia.custom.keyboard.activity

import app.callbacks.ActivityActionListener
import app.callbacks.ButtonActionListener
import app.callbacks.ClickRouter
import app.callbacks.NavigationClickListener
import app.callbacks.PurchaseConfigCallbacks
import app.callbacks.SettingsClickListener
import app.callbacks.SettingsClickListener2
import app.click.ActionClickListener
import app.click.ClickHandler
import permissions.PermissionHelper
import permissions.PermissionRationaleDialog
import permissionchecks.PermissionChecker
import app.keyboard.push.ImageCropResultHandler
import app.keyboard.push.ResultDispatcher
import app.keyboard.push.UpdateInfoCallback
import app.cache.DelegatingCallback
import app.ads.nativecache.GradientPalette
import app.ads.nativecache.createBrightnessFilter
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.ads.nativecache.getFile
import app.ads.nativecache.getPremiumPrefs
import app.keyboard.layout.KeyboardLayout
import app.registry.KeyboardLoadCallback
import gradient.GradientTextUtil
import keyboard.adapters.BackgroundAdapter
import keyboard.adapters.CategoryAdapter2
import keyboard.adapters.ColorBgAdapter
import keyboard.adapters.GradientBgAdapter
import keyboard.adapters.HomeBackgroundAdapter
import app.actions.BackgroundCategoryListener
import app.actions.BackgroundColorSelectListener
import app.actions.GradientBgClickListener
import app.actions.ApplyDownloadedListener
import app.actions.ApplyDownloadListener
import app.actions.BackgroundSheetCallback
import app.actions.BackPressedCallback
import app.binding.KeyboardBackgroundBinding
import app.dialog.DownloadDialog
import app.dialog.DownloadProgressDialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import java.io.File

import retrofit2.Callback

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.BackgroundCategoryItem
import multimedia.custom.keyboard.api.BackgroundItem
import multimedia.custom.keyboard.api.BackgroundDataModel
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.GradientBgModel
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.utils.MyApplication

/**
 * Acts as its own permission callback and premium preference listener, so the results of those
 * requests and changes return to this instance.
 */
class KeyboardBackgroundActivity : BaseActivity(), PermissionHelper.PermissionListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Passed unchanged as the third argument of the KeyboardLayout built for the preview.
     */
    private val layoutMode = 1
    lateinit var binding: KeyboardBackgroundBinding
    /**
     * Holds this activity itself and is set in onCreate. The companion helpers and the adapters
     * use it, and reading it before onCreate throws because it is lateinit.
     */
    lateinit var context: KeyboardBackgroundActivity
    /**
     * Parsed from the device store's theme JSON in onCreate and may be null, which is why every
     * read of it uses safe calls. It decides the preselected color or gradient and the starting
     * brightness.
     */
    @JvmField var themeData: ThemeJsonDataModel? = null
    /**
     * The camera output URI and the temp file behind it are both set just before the capture
     * intent is launched.
     */
    @JvmField var cameraUri: Uri? = null
    @JvmField var tempImageFile: File? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var categoryAdapter: CategoryAdapter2
    /**
     * Seeded in onCreate from the settings store and then replaced whenever the subIsActive
     * preference changes.
     */
    @JvmField var isSubscribed = false
    lateinit var colorBgAdapter: ColorBgAdapter
    lateinit var gradientBgAdapter: GradientBgAdapter
    lateinit var homeBackgroundAdapter: HomeBackgroundAdapter
    lateinit var backgroundAdapter: BackgroundAdapter
    @JvmField var rewardAd: RewardedAd? = null
    /**
     * Set again by each showRewardAd call, and dialogDismissed goes back to false each time.
     */
    @JvmField var progressDialog: Dialog? = null
    @JvmField var dialogDismissed = false
    @JvmField val jsonParser = Gson()
    /**
     * The lists below are handed to the adapters built in onCreate.
     */
    @JvmField val categories = ArrayList<BackgroundCategoryItem>()
    private val colorHexes = ArrayList<String>()
    private val gradientModels = ArrayList<GradientBgModel>()
    @JvmField val backgroundItems = ArrayList<BackgroundItem>()
    @JvmField val homeItems = ArrayList<BackgroundItem>()
    @JvmField val itemsByCategory = HashMap<String, ArrayList<BackgroundItem>>()
    /**
     * The launchers are registered as field initializers, so they exist before the activity
     * starts, which the Activity Result API requires.
     */
    @JvmField val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(3, this))
    @JvmField val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UpdateInfoCallback(3, this))
    @JvmField val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageCropResultHandler(this))

    companion object {
        const val defaultIndex: Int = 0

        // Does nothing when file is null, and in that case the color and gradient selections are
        // left as they are. An existing file opens an apply dialog on its canonical path. A
        // missing file is downloaded from the API base URL plus item.bgUrl.
        fun applyBackgroundFile(
            activity: KeyboardBackgroundActivity,
            file: File?,
            item: BackgroundItem,
            position: Int,
            isHome: Boolean
        ) {
            if (file != null) {
                if (file.exists()) {
                    val downloadDialog = DownloadDialog(activity.context)
                    downloadDialog.listener = ApplyDownloadedListener(activity,isHome,position)
                    downloadDialog.showDownloadInfo(
                        null,
                        file.getCanonicalPath(),
                        activity.getString(R.string.setasbackground),
                        activity.getString(R.string.set_as_background),
                        false
                    )
                    // The dialog is not shown once the activity is finishing, because showing a
                    // window for a finishing activity can fail.
                    if (!activity.isFinishing) {
                        downloadDialog.show()
                    }
                } else {
                    val downloadDialog = DownloadDialog(activity.context)
                    downloadDialog.listener = ApplyDownloadListener(activity,item,isHome,position)
                    downloadDialog.startDownloading(
                        file,
                        ApiInterface.Companion.getBaseUrl() + item.bgUrl, false
                    )
                    if (!activity.isFinishing) downloadDialog.show()
                }
                // Passing -1 clears the color and gradient highlights, since an image background
                // replaces both. This runs whether or not a dialog was shown.
                activity.colorBgAdapter.clearSelection(-1)
                activity.gradientBgAdapter.clearSelection(-1)
            }
        }

        // Selects position in the list that was tapped, then looks in the other list for an item
        // whose fileName equals path. For example, if isHome is true and path matches
        // backgroundItems[2], backgroundAdapter selects 2 and the method returns. A match counts
        // only while the preview's own theme, not themeData, has type PHOTO_GIF. With no match,
        // the other list is set to -1.
        fun syncSelectedBackground(
            activity: KeyboardBackgroundActivity,
            isHome: Boolean,
            position: Int,
            path: String?
        ) {
            if (isHome) {
                activity.homeBackgroundAdapter.setSelectedPosition(position)
                for ((index, item) in activity.backgroundItems.withIndex()) {
                    if (activity.binding.layoutKeyboard.keyboardView.themeJsonDataModel?.bgType == BgType.PHOTO_GIF && item.fileName == path) {
                        activity.backgroundAdapter.setSelectedPosition(index)
                        return
                    }
                }
                activity.backgroundAdapter.setSelectedPosition(-1)
            } else {
                activity.backgroundAdapter.setSelectedPosition(position)
                for ((index, item) in activity.homeItems.withIndex()) {
                    if (activity.binding.layoutKeyboard.keyboardView.themeJsonDataModel?.bgType == BgType.PHOTO_GIF && item.fileName == path) {
                        activity.homeBackgroundAdapter.setSelectedPosition(index)
                        return
                    }
                }
                activity.homeBackgroundAdapter.setSelectedPosition(-1)
            }
        }
    }

    // Shows the keyboard preview and its toggle buttons if it is hidden
    fun refreshKeyboard() {
        // The done button is shown on every call, even when the preview is already visible.
        binding.ivDone.visibility = View.VISIBLE
        if (binding.layoutKeyboard.keyboardHolder.visibility != View.VISIBLE) {
            binding.ivOpenKeyboard.visibility = View.GONE
            binding.ivCloseKeyboard.visibility = View.VISIBLE
            binding.layoutKeyboard.keyboardHolder.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a reward ad for a premium background; the listener is told when the reward is earned,
     * or at once when no ad loads.
     */
    fun showRewardAd(listener: OnFinishedListener) {
        // The progress dialog is shown before the ad request starts, and it is stored so the ad
        // callback can reach it.
        val dialog = DownloadProgressDialog(context)
        progressDialog = dialog
        dialogDismissed = false
        dialog.show()
        RewardedAd.load(this, getString(R.string.reward_ad_unitid), AdRequest.Builder().build(), RewardAdCallback(this, listener))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeyboardBackgroundBinding.inflate(layoutInflater)
        applyWindowInsets(binding.main)
        setContentView(binding.root)
        (application as MyApplication).isAdDisabled = false
        context = this
        val jsonData = context.createDeviceStore().getThemeJson()
        themeData = jsonParser.fromJson(jsonData, ThemeJsonDataModel::class.java)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.llBottomSheet)
        // Turning off dragging means the sheet opens and closes only through code.
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.addBottomSheetCallback(BackgroundSheetCallback(this))
        onBackPressedDispatcher.addCallback(BackPressedCallback(this))
        // The flag is read before the listener is registered, and onDestroy removes the listener
        // again.
        isSubscribed = context.createDeviceSettingsStore().isSubscriptionActive()
        context.getPremiumPrefs().registerOnSharedPreferenceChangeListener(this)


        GradientTextUtil.applyGradient(
            binding.btnApply,
            getColor(R.color.white),
            getColor(R.color.baby_blue)
        )
        binding.layoutKeyboard.keyboardView.setKeyboard(KeyboardLayout(context, R.xml.keys_layout, layoutMode, false))
        binding.layoutKeyboard.keyboardView.setMOnKeyboardActionListener(KeyboardLoadCallback(4, this))
        binding.layoutKeyboard.keyboardView.bindLayout(binding.layoutKeyboard, true)

        categoryAdapter = CategoryAdapter2(context, categories, BackgroundCategoryListener(this))
        binding.bottomSheet.rvCategory.adapter = categoryAdapter

        colorBgAdapter = ColorBgAdapter(context, colorHexes, BackgroundColorSelectListener(this))
        // Each palette hex is appended in order, so i equals its index in colorHexes. When the
        // theme type is COLOR, any hex that the theme's colors contain becomes selected, and if
        // several match, the last one wins.
        for ((i, color) in GradientPalette.hexColors.withIndex()) {
            colorHexes.add(color)
            if (themeData?.bgType == BgType.COLOR && themeData?.colors?.contains(color) == true) {
                colorBgAdapter.selectedPosition = i
            }
        }
        binding.bottomSheet.rvColor.adapter = colorBgAdapter

        gradientBgAdapter = GradientBgAdapter(context, gradientModels, GradientBgClickListener(this))
        // A gradient matches only when the type is GRADIENT, the orientation is equal and
        // contentEquals finds the same colors in the same order.
        for ((i, gradient) in GradientPalette.gradientBackgrounds.withIndex()) {
            gradientModels.add(gradient)
            if (themeData?.bgType == BgType.GRADIENT &&
                themeData?.gradientOrientation == gradient.orientation) {
                if (themeData?.colors
                        ?.contentEquals(gradient.colors) == true
                ) {
                    gradientBgAdapter.selectedPosition = i
                }
            }
        }
        binding.bottomSheet.rvGradient.adapter = gradientBgAdapter

        backgroundAdapter = BackgroundAdapter(context, backgroundItems, HomeBackgroundSelectListener(this))
        // Both image adapters start with the subscription state read above.
        backgroundAdapter.unlockAll = isSubscribed
        binding.bottomSheet.rvBackground.adapter = backgroundAdapter

        homeBackgroundAdapter = HomeBackgroundAdapter(context, homeItems, HomeBackgroundSelectListener(this))
        homeBackgroundAdapter.isUnlocked = isSubscribed
        binding.rvHomeBackground.adapter = homeBackgroundAdapter

        // The spinner is shown before the request is made. If createService returns a null call,
        // nothing is enqueued. Otherwise Retrofit runs the request asynchronously and
        // DelegatingCallback receives the result.
        binding.progressBar.visibility = View.VISIBLE
        ApiInterface.Companion.createService().fetchMostDownloadedBackground("showMostDownloadedBG", 6)?.enqueue(DelegatingCallback(7, this) as Callback<BackgroundDataModel>)

        binding.ivDone.setOnClickListener(ClickHandler(4, this))
        binding.bottomSheet.ivCloseSheet.setOnClickListener(ActionClickListener(4, this))
        binding.ivBack.setOnClickListener(NavigationClickListener(5, this))
        binding.ivCloseKeyboard.setOnClickListener(SettingsClickListener(5, this))
        binding.ivOpenKeyboard.setOnClickListener(SettingsClickListener2(this, 4))
        binding.flCamera.setOnClickListener(ActivityActionListener(4, this))
        binding.flGallery.setOnClickListener(ClickRouter(4, this))
        binding.btnApply.setOnClickListener(ButtonActionListener(4, this))
        binding.seekBarBrightness.setOnSeekBarChangeListener(PurchaseConfigCallbacks(this))
        // When there is no theme, brightness is 0.0. One value drives the seek bar, the label and
        // the preview's color filter, and the label and filter truncate it, so 37.8 becomes 37.
        val currentBrightness = themeData?.brightness ?: 0.0
        binding.seekBarBrightness.setProgress(currentBrightness)
        binding.tvBrightness.text = currentBrightness.toInt().toString()
        binding.layoutKeyboard.ivBackground.setColorFilter(createBrightnessFilter(currentBrightness.toInt()))
    }

    override fun onDestroy() {
        // Unregisters before super, to match the registration in onCreate, so later preference
        // changes no longer reach this activity's adapters.
        getPremiumPrefs().unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onPermissionsGranted(list: ArrayList<*>?) {
        //Do nothing..
    }

    /**
     * Only the first denied permission that is still not held triggers the rationale dialog and
     * sets isAdDisabled, and the break means at most one dialog is shown. If every listed
     * permission is already held, nothing happens.
     */
    override fun onPermissionsDenied(perms: List<String>) {
        val checker: PermissionChecker<out Activity?> = PermissionChecker.of(this)
        for (permission in perms) {
            if (!checker.hasPermission(permission)) {
                (application as MyApplication).isAdDisabled = true
                // TextUtils.isEmpty(null) is true, so each dialog label comes from the string
                // resources.
                val title = if (TextUtils.isEmpty(null)) getString(R.string.permission_required) else null
                val message = if (TextUtils.isEmpty(null)) getString(R.string.detail_permission_message) else null
                val positiveButton =
                    if (TextUtils.isEmpty(null)) getString(android.R.string.ok) else null
                val negativeButton =
                    if (TextUtils.isEmpty(null)) getString(android.R.string.cancel) else null
                PermissionRationaleDialog(
                    this,
                    title,
                    message,
                    positiveButton,
                    negativeButton,
                    16061
                ).show()
                break
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, skips both the helper and the
        // camera launch.
        if (grantResults.isNotEmpty()) {
            PermissionHelper.handleResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
            // Only the first grant result is checked, and only for request code 1.
            if (requestCode == 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws. With EXTRA_OUTPUT set, the camera app writes its image to
                // that URI.
                tempImageFile = getFile("Crop", "Temp.jpg")
                cameraUri = FileProvider.getUriForFile(
                    context, "multimedia.custom.keyboard.provider", tempImageFile!!
                )
                val launchIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                launchIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                // launch throws when no app can handle the capture intent, and that is turned into
                // a toast here.
                try {
                    cameraLauncher.launch(launchIntent)
                } catch (e: Exception) {
                    Toast.makeText(this, "No App found to capture photo", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Other keys are ignored. A null preferences object counts as not subscribed, and both
        // image adapters are fully redrawn with the new unlock state.
        if (key == "subIsActive") {
            isSubscribed = preferences?.getBoolean("subIsActive", false) ?: false
            backgroundAdapter.unlockAll = isSubscribed
            backgroundAdapter.notifyDataSetChanged()
            homeBackgroundAdapter.isUnlocked = isSubscribed
            homeBackgroundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Passed to showRewardAd and called once the premium background may be used.
     */
    interface OnFinishedListener {
        fun onFinished()
    }

}
