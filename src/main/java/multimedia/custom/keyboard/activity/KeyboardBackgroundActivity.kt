package multimedia.custom.keyboard.activity

import app.callbacks.ActivityActionListener
import clicklisteners.BrightnessChangeListener
import app.callbacks.ButtonActionListener
import app.callbacks.ClickRouter
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import app.callbacks.SettingsClickListener2
import app.click.ActionClickListener
import app.click.ClickHandler
import permissions.PermissionHelper
import permissions.PermissionRationaleDialog
import permissionchecks.PermissionChecker
import resultcallbacks.CameraResultCallback
import resultcallbacks.CropResultCallback
import resultcallbacks.GalleryResultCallback
import app.cache.DelegatingCallback
import app.ads.nativecache.GradientPalette
import helpers.createBrightnessFilter
import helpers.createDeviceSettingsStore
import helpers.createDeviceStore
import helpers.getFile
import helpers.getPremiumPrefs
import app.keyboard.layout.KeyboardLayout
import app.registry.KeyboardLoadCallback
import events.AdEventListener
import textstyle.GradientTextUtil
import json.ThemeJsonConverter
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
import app.actions.BottomSheetCallback
import app.actions.BackPressedCallback
import app.binding.KeyboardBackgroundBinding
import app.dialog.DownloadDialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.File

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.BackgroundCategoryItem
import multimedia.custom.keyboard.api.BackgroundItem
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.GradientBgModel
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.utils.MyApplication

class KeyboardBackgroundActivity : BaseActivity(), PermissionHelper.PermissionListener, SharedPreferences.OnSharedPreferenceChangeListener {
    private val layoutMode = 1
    private lateinit var binding: KeyboardBackgroundBinding
    private lateinit var context: KeyboardBackgroundActivity
    private var themeData: ThemeJsonDataModel? = null
    private var cameraUri: Uri? = null
    private var tempImageFile: File? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var categoryAdapter: CategoryAdapter2
    private var isSubscribed = false
    private lateinit var colorBgAdapter: ColorBgAdapter
    private lateinit var gradientBgAdapter: GradientBgAdapter
    private lateinit var homeBackgroundAdapter: HomeBackgroundAdapter
    private lateinit var backgroundAdapter: BackgroundAdapter
    private var alertDialog: AlertDialog? = null
    private var adEventListener: AdEventListener? = null
    private var hasPendingChange = false
    private val jsonParser = ThemeJsonConverter()
    private val categories = ArrayList<BackgroundCategoryItem>()
    private val colorHexes = ArrayList<String>()
    private val gradientModels = ArrayList<GradientBgModel>()
    private val backgroundItems = ArrayList<BackgroundItem>()
    private val homeItems = ArrayList<BackgroundItem>()
    private val itemsByCategory = HashMap<String, ArrayList<BackgroundItem>>()
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(3, this))
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultCallback(3, this))
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultCallback(this))

    companion object {
        const val defaultIndex: Int = 0

        // A null file does nothing at all. An existing file goes straight to the apply dialog, and
        // a missing one is downloaded first from baseUrl() + item.image.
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
                    // The dialog is not shown while the activity is finishing, because its window
                    // is being torn down.
                    if (!activity.isFinishing) {
                        downloadDialog.show()
                    }
                } else {
                    val downloadDialog = DownloadDialog(activity.context)
                    downloadDialog.listener = ApplyDownloadListener(activity,item,isHome,position)
                    downloadDialog.startDownloading(
                        file,
                        ApiInterface.baseUrl() + item.image, false
                    )
                    if (!activity.isFinishing) downloadDialog.show()
                }
                // Colour and gradient picks are cleared as soon as a download or apply dialog
                // opens, even before the image is applied, so only one background kind shows as
                // selected.
                activity.colorBgAdapter.selectPosition(-1)
                activity.gradientBgAdapter.selectPosition(-1)
            }
        }

        // The same image can be listed in both the home row and the full list, so a pick in one
        // list is mirrored into the other by matching item.name against path. The mirror is kept
        // only while the preview's theme is PHOTO_GIF. The first match wins, and if nothing
        // matches the other list is cleared with -1.
        fun syncSelectedBackground(
            activity: KeyboardBackgroundActivity,
            isHome: Boolean,
            position: Int,
            path: String?
        ) {
            if (isHome) {
                activity.homeBackgroundAdapter.selectPosition(position)
                for ((index, item) in activity.backgroundItems.withIndex()) {
                    // The bgType test does not depend on the loop, so for any other background
                    // type no row can match and the full list ends up cleared.
                    if (activity.binding.layoutKeyboard.keyboardView.themeJsonDataModel?.bgType == BgType.PHOTO_GIF && item.name == path) {
                        activity.backgroundAdapter.selectPosition(index)
                        return
                    }
                }
                activity.backgroundAdapter.selectPosition(-1)
            } else {
                activity.backgroundAdapter.selectPosition(position)
                for ((index, item) in activity.homeItems.withIndex()) {
                    if (activity.binding.layoutKeyboard.keyboardView.themeJsonDataModel?.bgType == BgType.PHOTO_GIF && item.name == path) {
                        activity.homeBackgroundAdapter.selectPosition(index)
                        return
                    }
                }
                activity.homeBackgroundAdapter.selectPosition(-1)
            }
        }
    }

    // Shows the keyboard preview and its toggle buttons if it is hidden
    fun showKeyboard() {
        binding.ivDone.isVisible = true
        if (!binding.layoutKeyboard.keyboardHolder.isVisible) {
            binding.ivOpenKeyboard.isVisible = false
            binding.ivCloseKeyboard.isVisible = true
            binding.layoutKeyboard.keyboardHolder.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeyboardBackgroundBinding.inflate(layoutInflater)
        applyWindowInsets(binding.main)
        setContentView(binding.root)
        (application as MyApplication).isSettingsDialogShown = false
        context = this
        val jsonData = createDeviceStore(context).themeJson
        // themeData is null when no theme can be converted. Later reads use ?., so a null theme
        // means nothing is preselected and brightness starts at 0.
        themeData = jsonParser.fromJson(jsonData) as ThemeJsonDataModel?
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.llBottomSheet)
        bottomSheetBehavior.e0 = false
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback(this))
        onBackPressedDispatcher.addCallback(BackPressedCallback(this))
        isSubscribed = createDeviceSettingsStore(context).isSubscriptionActive()
        getPremiumPrefs(context).registerOnSharedPreferenceChangeListener(this)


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
        // colorHexes is filled after the adapter already holds the same list, so the adapter sees
        // these rows. If several palette colours appear in the theme's colours, the last index
        // wins.
        for ((i, color) in GradientPalette.hexColors.withIndex()) {
            colorHexes.add(color)
            if (themeData?.bgType == BgType.COLOR && themeData?.colors?.contains(color) == true) {
                colorBgAdapter.selectedPosition = i
            }
        }
        binding.bottomSheet.rvColor.adapter = colorBgAdapter

        gradientBgAdapter = GradientBgAdapter(context, gradientModels, GradientBgClickListener(this))
        // A gradient is preselected only when the type is GRADIENT, the orientation is equal, and
        // contentEquals finds the same colours in the same order. For example, [A, B] does not
        // match [B, A].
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

        backgroundAdapter = BackgroundAdapter(context, backgroundItems, BackgroundSelectListener(this))
        backgroundAdapter.isSubscribed = isSubscribed
        binding.bottomSheet.rvBackground.adapter = backgroundAdapter

        homeBackgroundAdapter = HomeBackgroundAdapter(context, homeItems, HomeBackgroundSelectListener(this))
        homeBackgroundAdapter.isSubscribed = isSubscribed
        binding.rvHomeBackground.adapter = homeBackgroundAdapter

        // The progress bar is made visible before the request is queued.
        binding.progressBar.isVisible = true
        ApiInterface.create().getBackgroundList("showMostDownloadedBG", 6)?.enqueue(DelegatingCallback(7, this))

        binding.ivDone.setOnClickListener(ClickHandler(4, this))
        binding.bottomSheet.ivCloseSheet.setOnClickListener(ActionClickListener(4, this))
        binding.ivBack.setOnClickListener(NavigationClickListener(5, this))
        binding.ivCloseKeyboard.setOnClickListener(SettingsClickListener(5, this))
        binding.ivOpenKeyboard.setOnClickListener(SettingsClickListener2(this, 4))
        binding.flCamera.setOnClickListener(ActivityActionListener(4, this))
        binding.flGallery.setOnClickListener(ClickRouter(4, this))
        binding.btnApply.setOnClickListener(ButtonActionListener(4, this))
        binding.seekBarBrightness.setOnSeekBarChangeListener(BrightnessChangeListener(this))
        // The seek bar gets the raw value, but the label and filter use toInt(), which truncates:
        // 37.8 shows and filters as 37.
        val currentBrightness = themeData?.brightness ?: 0.0
        binding.seekBarBrightness.setProgress(currentBrightness)
        binding.tvBrightness.text = currentBrightness.toInt().toString()
        binding.layoutKeyboard.ivKeyboardBg.setColorFilter(createBrightnessFilter(currentBrightness.toInt()))
    }

    /**
     * This undoes the registration made in onCreate, so preference changes no longer reach this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        getPremiumPrefs(this).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onPermissionsGranted(list: ArrayList<*>?) {
        //Do nothing..
    }

    /**
     * Only the first permission that is still not held gets a rationale dialog; the break stops a
     * second dialog from stacking on top.
     */
    override fun onPermissionsDenied(perms: List<String>) {
        val checker: PermissionChecker<out Activity?> = PermissionChecker.of(this)
        for (permission in perms) {
            if (!checker.hasPermission(permission)) {
                (application as MyApplication).isSettingsDialogShown = true
                // TextUtils.isEmpty(null) is true, so each of these always takes the resource
                // string.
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
        // Android can deliver empty results when the permission request is interrupted, so nothing
        // is dispatched in that case.
        if (grantResults.isNotEmpty()) {
            PermissionHelper.dispatchResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
            // Only request code 1 goes on to the camera, and only grantResults[0] is checked.
            // Temp.jpg is reused, so each capture overwrites the previous one.
            if (requestCode == 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                tempImageFile = getFile("Crop", "Temp.jpg")
                // This authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                cameraUri = FileProvider.getUriForFile(
                    context, "multimedia.custom.keyboard.provider", tempImageFile!!
                )
                val launchIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                launchIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                // With no app able to handle ACTION_IMAGE_CAPTURE, launch throws; the user gets a
                // toast and nothing else happens.
                try {
                    cameraLauncher.launch(launchIntent)
                } catch (e: Exception) {
                    Toast.makeText(this, "No App found to capture photo", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Only "subIsActive" matters here. A missing value or null preferences reads as not
     * subscribed. Both adapters are updated and refreshed so their rows redraw for the new state.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == "subIsActive") {
            isSubscribed = preferences?.getBoolean("subIsActive", false) ?: false
            backgroundAdapter.isSubscribed = isSubscribed
            backgroundAdapter.refresh()
            homeBackgroundAdapter.isSubscribed = isSubscribed
            homeBackgroundAdapter.refresh()
        }
    }

    interface OnFinishedListener {
        fun onFinished()
    }

}
