/*
 * Lets the user build a new keyboard theme or edit a saved one against a live preview keyboard,
 * with four tab panels and a bottom sheet of backgrounds. onCreate loads the theme JSON from the
 * edited folder or from the Custom template, fills the color, gradient and background adapters,
 * and marks what the edited theme already uses. Choosing a photo, key background or sound opens a
 * DownloadDialog that either shows the file on disk or downloads it, and listener objects report
 * the result back here. A subscription flag from the premium preferences unlocks items and decides
 * whether ads load.
 */
package multimedia.custom.keyboard.activity

import app.callbacks.ActivityActionListener
import app.callbacks.ButtonActionListener
import app.callbacks.ClickRouter
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import app.click.ClickDispatcher
import app.click.KeyboardActionClickListener
import app.click.KeyboardDeferredTask
import app.click.LanguageClickListener
import app.click.MultiActionClickListener
import app.keyboard.push.SessionListener
import permissions.PermissionHelper
import permissions.PermissionRationaleDialog
import permissionsupport.PermissionRequester
import gradient.GradientTextUtil
import app.keyboard.action.OnKeyboardActionListener
import app.actions.ActivityCallbacks
import app.actions.BackgroundClickListener
import app.actions.BackgroundItemCallback
import app.actions.BackgroundPhotoCallback
import app.actions.BottomSheetBackCallback
import app.actions.ColorBackgroundListener
import app.actions.CustomKeyboardCategoryListener
import app.actions.CustomKeyboardMessageListener
import app.actions.CustomSeekbarListener
import app.actions.DialogCancelListener2
import app.actions.DialogNegativeListener
import app.actions.ExitDialogClickListener2
import app.actions.GradientBgChangeHandler
import app.actions.ImagePickerCallback
import app.actions.KeyAlphaSeekListener
import app.actions.KeyBackgroundFileCallback
import app.actions.KeyBackgroundFileListener
import app.actions.KeyboardClickListener
import app.actions.TouchSoundClickListener
import app.actions.TouchSoundFileListener
import app.actions.TouchSoundPathCallback
import keyboard.adapters.BackgroundAdapter
import keyboard.adapters.CategoryAdapter2
import keyboard.adapters.ColorBgAdapter
import keyboard.adapters.FontAdapter
import keyboard.adapters.GradientBgAdapter
import keyboard.adapters.HomeBackgroundAdapter
import keyboard.adapters.KeyBackgroundAdapter
import keyboard.adapters.TouchSoundAdapter
import app.binding.ActivityBinding
import app.dialog.BottomDialog
import app.dialog.DownloadDialog
import app.dialog.DownloadProgressDialog
import app.keyboard.layout.KeyboardLayout
import app.ads.nativecache.AdCacheManager
import app.ads.nativecache.GradientPalette
import app.ads.nativecache.NetworkMonitor
import app.ads.nativecache.createBrightnessFilter
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.getFile
import app.ads.nativecache.getPremiumPrefs
import app.ads.nativecache.getStringRes
import app.ads.nativecache.readFileToString

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.BackgroundCategoryItem
import multimedia.custom.keyboard.api.BackgroundDataModel
import multimedia.custom.keyboard.api.BackgroundItem
import multimedia.custom.keyboard.api.FontItem
import multimedia.custom.keyboard.api.KeyBackgroundItem
import multimedia.custom.keyboard.api.TouchSoundItem
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.GradientBgModel
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.premium.SubscriptionActivity
import multimedia.custom.keyboard.utils.MyApplication

/**
 * The activity implements the permission callback, the preview keyboard's action listener and a
 * SharedPreferences listener itself, so it is handed straight to PermissionHelper, the preview
 * keyboard and the premium preferences rather than separate listener objects.
 */
class CustomKeyboardActivity : BaseActivity(),
     PermissionHelper.PermissionCallback, OnKeyboardActionListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        const val defaultValue = 0

        /** The same as the instance method, in the static form the Java listeners call. */
        @JvmStatic
        fun showBackgroundDialog(activity: CustomKeyboardActivity, file: File?, photo: BackgroundItem, position: Int, isHomeAdapter: Boolean) =
            activity.showBackgroundDialog(file, photo, position, isHomeAdapter)

        /**
         * Static form of syncSelectedBackground for the Java listeners; it forwards its arguments
         * unchanged.
         */
        @JvmStatic
        fun syncSelectedBackground(activity: CustomKeyboardActivity, isHomeAdapter: Boolean, position: Int, name: String?) =
            activity.syncSelectedBackground(isHomeAdapter, position, name)
    }

    /**
     * Passed as the mode to the KeyboardLayout built for the preview.
     */
    private val keyboardMode = 1
    lateinit var binding: ActivityBinding
    /**
     * onCreate sets this to the activity before setLayoutColumns runs, because that method, the
     * adapters and the dialogs all use it as their Context.
     */
    lateinit var activityContext: CustomKeyboardActivity
    /**
     * Read once in onCreate and rewritten whenever the "subIsActive" preference changes; offerItem
     * and the ad loading both read it.
     */
    @JvmField var isSubscribed = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Handed to CategoryAdapter2 in onCreate. This class only reads it, so categories appear only
     * after other code fills the list and notifies the adapter.
     */
    @JvmField val categories = ArrayList<BackgroundCategoryItem>()
    lateinit var categoryAdapter: CategoryAdapter2
    lateinit var colorBgAdapter: ColorBgAdapter
    lateinit var gradientBgAdapter: GradientBgAdapter
    lateinit var homeBackgroundAdapter: HomeBackgroundAdapter
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var keyBackgroundAdapter: KeyBackgroundAdapter
    lateinit var fontAdapter: FontAdapter
    lateinit var touchSoundAdapter: TouchSoundAdapter
    private val colorNames = ArrayList<String>()
    private val gradientList = ArrayList<GradientBgModel>()

    /**
     * backgroundItems backs BackgroundAdapter and homeBackgroundItems backs HomeBackgroundAdapter;
     * syncSelectedBackground matches entries between the two lists by fileName.
     */
    @JvmField val backgroundItems = ArrayList<BackgroundItem>()
    @JvmField val homeBackgroundItems = ArrayList<BackgroundItem>()
    @JvmField val backgroundsByCategory = HashMap<String, ArrayList<BackgroundItem>>()
    @JvmField val keyBackgrounds = ArrayList<KeyBackgroundItem>()
    @JvmField val fontNames = ArrayList<String>()
    @JvmField val fontItems = ArrayList<FontItem>()
    @JvmField val touchSoundItems = ArrayList<TouchSoundItem>()
    private val jsonParser = Gson()
    /**
     * True when the intent carries the "fromKeyboard" extra. It leaves the application's ad flag
     * untouched in onCreate and makes goBack open MainNewActivity.
     */
    @JvmField var fromKeyboard = false
    /**
     * When this is set, the theme is read from data.json inside editFolderPath and editThemeModel
     * holds it. For a new keyboard editThemeModel stays null, so the edit-only selection checks in
     * onCreate and in the background response are skipped.
     */
    @JvmField var fromEditKeyboard = false
    @JvmField var editFolderPath: String = ""
    @JvmField var editThemeModel: ThemeJsonDataModel? = null
    lateinit var dialogBuilder: AlertDialog.Builder
    /**
     * Set by the first onLost so that the lost-network task is posted only once; the network
     * callback never clears it.
     */
    @JvmField var isNetworkLost = false
    private var networkMonitor: NetworkMonitor? = null
    private var dialog: AlertDialog? = null
    /**
     * Holds the loaded reward ad from onAdLoaded until the ad is dismissed; it is cleared on
     * dismissal or when loading fails.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    /**
     * Kept in a field so that both reward-ad load callbacks can dismiss the same progress dialog.
     */
    @JvmField var loadingDialog: Dialog? = null
    private var isPermissionDenied = false
    private var pendingRequestCode = 0

    /**
     * Shows exactly one of the four tab panels and selects its tab. extraPanel is hidden on every
     * tab, and the save button shows only on the first. A value outside 1 to 4 changes nothing.
     */
    fun selectTab(tab: Int) {
        if (tab == 1) {
            binding.firstTab.isSelected = true
            binding.secondTab.isSelected = false
            binding.thirdTab.isSelected = false
            binding.fourthTab.isSelected = false

            binding.firstTabPanel.visibility = View.VISIBLE
            binding.secondTabPanel.visibility = View.GONE
            binding.thirdTabPanel.visibility = View.GONE
            binding.extraPanel.visibility = View.GONE
            binding.fourthTabPanel.visibility = View.GONE
            binding.btnSave.visibility = View.VISIBLE
        } else if (tab == 2) {
            binding.firstTab.isSelected = false
            binding.secondTab.isSelected = true
            binding.thirdTab.isSelected = false
            binding.fourthTab.isSelected = false

            binding.firstTabPanel.visibility = View.GONE
            binding.secondTabPanel.visibility = View.VISIBLE
            binding.thirdTabPanel.visibility = View.GONE
            binding.extraPanel.visibility = View.GONE
            binding.fourthTabPanel.visibility = View.GONE
            binding.btnSave.visibility = View.GONE
        } else if (tab == 3){
            binding.firstTab.isSelected = false
            binding.secondTab.isSelected = false
            binding.thirdTab.isSelected = true
            binding.fourthTab.isSelected = false

            binding.firstTabPanel.visibility = View.GONE
            binding.secondTabPanel.visibility = View.GONE
            binding.thirdTabPanel.visibility = View.VISIBLE
            binding.extraPanel.visibility = View.GONE
            binding.fourthTabPanel.visibility = View.GONE
            binding.btnSave.visibility = View.GONE
        } else if (tab == 4) {
            binding.firstTab.isSelected = false
            binding.secondTab.isSelected = false
            binding.thirdTab.isSelected = false
            binding.fourthTab.isSelected = true

            binding.firstTabPanel.visibility = View.GONE
            binding.secondTabPanel.visibility = View.GONE
            binding.thirdTabPanel.visibility = View.GONE
            binding.extraPanel.visibility = View.GONE
            binding.fourthTabPanel.visibility = View.VISIBLE
            binding.btnSave.visibility = View.GONE
        }
    }

    /**
     * The file and FileProvider URI handed to the camera app as its output.
     * onRequestPermissionsResult sets both just before the capture intent launches.
     */
    @JvmField var cameraImageUri: Uri? = null
    @JvmField var cameraImageFile: File? = null

    /**
     * The launchers are created as field initializers because AndroidX requires
     * registerForActivityResult before the activity reaches STARTED. Registering later, for
     * example in a click handler, throws an IllegalStateException.
     */
    @JvmField val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SessionListener(this))

    @JvmField val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerCallback(this))

    @JvmField val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbacks(this))

    /**
     * Replaces the home background grid's layout manager with a fresh GridLayoutManager of
     * columnCount columns. It needs activityContext, so it must not run before onCreate assigns
     * that field.
     */
    fun setLayoutColumns(columnCount: Int) {
        val layoutManager = GridLayoutManager(activityContext, columnCount)
        binding.rvHomeBackgrounds.layoutManager = layoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        applyWindowInsets(binding.main)
        setContentView(binding.root)
        activityContext = this
        setLayoutColumns(3)
        // The edit flag decides where the theme comes from. When it is true, the
        // "fromEditFolderPathKey" extra must be present, because the cast to String does not
        // accept null.
        fromEditKeyboard = intent.getBooleanExtra("fromEditCustomKeyboardKey", false)
        if (fromEditKeyboard) {
            editFolderPath = intent.getStringExtra("fromEditFolderPathKey") as String
        }
        fromKeyboard = intent.getBooleanExtra("fromKeyboard", false)
        binding.keyboardPreview.previewKeyboard.init()
        // The subscription state is read here, before the adapters further down copy it into their
        // unlock flags.
        isSubscribed = createDeviceSettingsStore().isSubscriptionActive()
        // Registered here and unregistered in onDestroy, so subscription changes reach
        // onSharedPreferenceChanged for the activity's whole life.
        getPremiumPrefs().registerOnSharedPreferenceChangeListener(this)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.sheetContainer)
        // With dragging off, the bottom sheet moves only when code changes its state.
        bottomSheetBehavior.isDraggable = false

        // Opening the editor from inside the app clears the application's ad-disabled flag;
        // onPermissionsDenied sets it again before showing its rationale dialog.
        if (!fromKeyboard) (application as MyApplication).also {
            it.isAdDisabled = false
        }
        // The exit dialog is built once here and cannot be cancelled with back or an outside tap.
        // Its positive button goes to ExitDialogClickListener2, its negative button to
        // DialogNegativeListener, and dismissal to DialogCancelListener2.
        dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.apply {
            setTitle(activityContext.getStringRes(2131820839))
                .setCancelable(false)
                .setMessage(activityContext.getStringRes(2131820841))
                .setPositiveButton(activityContext.getStringRes(2131820888), ExitDialogClickListener2(activityContext))
                .setNegativeButton(activityContext.getStringRes(2131820595), DialogNegativeListener(activityContext, 0))
                .setOnDismissListener(DialogCancelListener2(activityContext, 0))
        }

        // Two color resources form the start and end of the gradient painted onto the save
        // button's text.
        val textColorStart: Int = getColor(2131034236)
        val textColorEnd: Int = getColor(2131034235)
        GradientTextUtil.applyGradient(binding.btnSave, textColorStart, textColorEnd)


        // The editor always opens on the first tab, which is the only one that shows the save
        // button.
        selectTab(1)

        // The volume slider runs from 30 to 100, and a theme without a volume value starts it at
        // 100.
        binding.volumeSeekBar.setMinVal(30.0f)
        binding.volumeSeekBar.setMaxVal(100.0f)

        // The preview layout is built the same way for new and edited themes; only the theme model
        // given to the preview differs.
        val keyboard = KeyboardLayout(this, 2132017174, keyboardMode, true)
        if (fromEditKeyboard) {
            // Editing parses data.json from the saved theme folder and keeps the model in
            // editThemeModel. That model later decides which color, gradient or photo starts out
            // selected.
            val jsonStringThemeData = readFileToString(File(editFolderPath, "data.json"))
            val themeJsonDataModel = jsonParser.fromJson(jsonStringThemeData, ThemeJsonDataModel::class.java)
            editThemeModel = themeJsonDataModel
            binding.keyboardPreview.previewKeyboard.themeJsonDataModel = editThemeModel
        } else {
            // A new keyboard starts from the template the first start copies to filesDir/Custom.
            binding.keyboardPreview.previewKeyboard.themeJsonDataModel = jsonParser.fromJson(readFileToString(File(filesDir, "Custom/data.json")), ThemeJsonDataModel::class.java)
        }

        binding.keyboardPreview.previewKeyboard.setKeyboard(keyboard)
        binding.keyboardPreview.previewKeyboard.setMOnKeyboardActionListener(this)
        binding.keyboardPreview.previewKeyboard.setKeyboardHolder(binding.keyboardPreview)

        binding.bottomSheetLayout.ivBack.setOnClickListener(NavigationClickListener(3, this))
        binding.btnSave.setOnClickListener(BackgroundClickListener(this, 1))
        binding.ivCloseKeyboard.setOnClickListener(KeyboardClickListener(this, 0))
        binding.ivOpenKeyboard.setOnClickListener(TouchSoundClickListener(this, 0))
        binding.ivDone.setOnClickListener(BackgroundClickListener(this, 0))
        binding.musicButton.setOnClickListener(TouchSoundClickListener(this, 2))
        binding.languageButton.setOnClickListener(LanguageClickListener(this, 1))
        binding.ivMenu.setOnClickListener(MultiActionClickListener(2, this))
        binding.ivClipboard.setOnClickListener(ClickDispatcher(this, 2))
        findViewById<View>(R.id.flCamera).setOnClickListener(ActivityActionListener(4, this))
        findViewById<View>(R.id.flGallery).setOnClickListener(ClickRouter(4, this))

        binding.firstTab.setOnClickListener(KeyboardActionClickListener(this, 2))
        binding.secondTab.setOnClickListener(SettingsClickListener(3, this))
        binding.thirdTab.setOnClickListener(KeyboardClickListener(this, 1))
        binding.fourthTab.setOnClickListener(TouchSoundClickListener(this, 1))
        // Tied to this activity's lifecycle, so the back callback is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BottomSheetBackCallback(this))

        val touchSoundSeekWheel = binding.brightnessSeekBar
        touchSoundSeekWheel.setOnSeekBarChangeListener(ImagePickerCallback(this))

        val strokeWidthSeekWheel = binding.opacitySeekBar
        strokeWidthSeekWheel.setOnSeekBarChangeListener(KeyAlphaSeekListener(this))

        binding.volumeSeekBar.setOnMySeekChange(CustomSeekbarListener(this))

        // Brightness comes only from an edited theme and defaults to 0. For example, 42.7 sets the
        // slider to 42.7, the label to "42" and the icon filter to createBrightnessFilter(42),
        // because toInt truncates.
        val brightnessProgress = editThemeModel?.brightness ?: 0.0
        binding.brightnessSeekBar.setProgress(brightnessProgress)
        val brightnessValue = brightnessProgress.toInt()
        binding.tvBrightness.setText(brightnessValue.toString())
        val brightnessFilter = createBrightnessFilter(brightnessValue)
        binding.keyboardPreview.iconOne.setColorFilter(brightnessFilter)

        // Opacity and volume come from the preview's theme model, which for a new keyboard is the
        // template. They fall back to 255 and 100 when the value is missing.
        val touchSoundWheel = binding.keyboardPreview.previewKeyboard.themeJsonDataModel?.opacity ?: 255
        binding.opacitySeekBar.setProgress(touchSoundWheel)
        val volumeLevel = binding.keyboardPreview.previewKeyboard.themeJsonDataModel?.volume?.toFloat() ?: 100f
        binding.volumeSeekBar.setMProgress(volumeLevel)
        categoryAdapter = CategoryAdapter2(activityContext,categories,CustomKeyboardCategoryListener(this))
        binding.bottomSheetLayout.rvCategories.adapter = categoryAdapter
        colorBgAdapter = ColorBgAdapter(activityContext,colorNames, ColorBackgroundListener(this))
        // temp counts the palette index so that adapter positions match colorNames. When editing a
        // COLOR theme, every palette entry found in the theme's colors overwrites
        // selectedPosition, so the last match wins: with matches at 2 and 5, the adapter starts at
        // 5.
        var temp = 0
        for (color in GradientPalette.hexColors) {
            colorNames.add(color)
            if (fromEditKeyboard) {
                if (editThemeModel?.bgType == BgType.COLOR) {
                    if (editThemeModel?.colors?.contains(color) ?: false) {
                        colorBgAdapter.selectedPosition = temp
                    }
                }
            }
            temp++
        }
        binding.bottomSheetLayout.rvColors.adapter = colorBgAdapter

        gradientBgAdapter = GradientBgAdapter(activityContext,gradientList,
            GradientBgChangeHandler(this))
        // The same index walk for gradients. A palette entry is selected only if the edited theme
        // is GRADIENT, its orientation equals the entry's, and its colors contentEquals the
        // entry's arrayList element by element.
        temp = 0
        for (bg in GradientPalette.gradientBackgrounds) {
            gradientList.add(bg)
            if (fromEditKeyboard) {
                if (editThemeModel?.bgType == BgType.GRADIENT) {
                    if (editThemeModel?.gradientOrientation == bg.orientation) {
                        if (editThemeModel?.colors?.contentEquals(bg.arrayList) ?: false) {
                            gradientBgAdapter.selectedPosition = temp
                        }
                    }
                }
            }
            temp++
        }
        binding.bottomSheetLayout.rvGradients.adapter = gradientBgAdapter
        backgroundAdapter = BackgroundAdapter(activityContext, backgroundItems, BackgroundSelectListener(this))
        // unlockAll takes the subscription flag read at startup. onSharedPreferenceChanged
        // refreshes it later.
        backgroundAdapter.unlockAll = isSubscribed
        binding.bottomSheetLayout.rvBackgrounds.adapter = backgroundAdapter
        // The home list unlocks with the same startup flag as the full list.
        homeBackgroundAdapter = HomeBackgroundAdapter(activityContext,homeBackgroundItems, BackgroundSelectAltListener(this))
        homeBackgroundAdapter.isUnlocked = isSubscribed
        binding.rvHomeBackgrounds.adapter = homeBackgroundAdapter

        // Called after homeBackgroundAdapter is assigned, because both the response handler and
        // the already-loaded branch use it.
        loadMostDownloadedBackgrounds()

        // Non-subscribers get an interstitial preloaded; onSharedPreferenceChanged loads one again
        // if the subscription lapses.
        if(!isSubscribed) {
            AdCacheManager.loadInterstitial(this,CustomKeyboardMessageListener(this))
        }
        // Analytics failures are caught and ignored, so a failed screen_view log cannot stop
        // onCreate.
        try {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "CustomKeyboardActivity")
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.logEvent("screen_view", bundle)
        }
        catch (e: Exception){}
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate, so preference changes stop reaching this
        // activity's adapters once it is destroyed.
        getPremiumPrefs().unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume, which creates a new NetworkMonitor each time, so the callback is
        // active only while the activity is in the foreground.
        networkMonitor?.unregister(networkCallback)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Only the "subIsActive" key is handled, and a null preferences object counts as not
        // subscribed. Each list adapter gets the new flag and a full redraw, so items show their
        // new locked state at once.
        if(key=="subIsActive"){
            val isSubscribed = sharedPreferences?.getBoolean("subIsActive",false) ?: false
            this.isSubscribed = isSubscribed
            keyBackgroundAdapter.unlocked = isSubscribed
            keyBackgroundAdapter.notifyDataSetChanged()
            backgroundAdapter.unlockAll = isSubscribed
            backgroundAdapter.notifyDataSetChanged()
            homeBackgroundAdapter.isUnlocked = isSubscribed
            homeBackgroundAdapter.notifyDataSetChanged()
            touchSoundAdapter.showLocked = isSubscribed
            touchSoundAdapter.notifyDataSetChanged()
            if(!isSubscribed) {
                AdCacheManager.loadInterstitial(this,CustomKeyboardMessageListener(this))
            }
        }
    }

    /** Redraws the preview keyboard after a change to the edited theme. */
    fun refreshPreview() {
        binding.keyboardPreview.previewKeyboard.refreshPreview()
    }

    /**
     * ivDone is always shown. The open and close icons swap, and the keyboard holder appears, only
     * when the holder was not already visible, so a second call changes nothing else.
     */
    fun showKeyboardPanel() {
        binding.ivDone.visibility = View.VISIBLE
        if (binding.keyboardPreview.keyboardHolder.visibility != View.VISIBLE) {
            binding.ivOpenKeyboard.visibility = View.GONE
            binding.ivCloseKeyboard.visibility = View.VISIBLE
            binding.keyboardPreview.keyboardHolder.visibility = View.VISIBLE
        }
    }

    /**
     * A null file does nothing, and the color and gradient selection is left as it is. An existing
     * file goes to showDownloadInfo with its canonical path and BackgroundPhotoCallback. A missing
     * file is downloaded from the API base URL plus bgUrl into that file, with
     * BackgroundItemCallback. In both cases the color and gradient lists are unselected with -1.
     */
    fun showBackgroundDialog(file: File?, photo: BackgroundItem, position: Int, isHomeAdapter: Boolean) {
        if (file != null) {
            if (file.exists()) {
                val dialog = DownloadDialog(activityContext)
                dialog.listener =
                    BackgroundPhotoCallback(
                        this,
                        isHomeAdapter,
                        position
                    )
                dialog.showDownloadInfo(null, file.canonicalPath, getString(2131820657), getString(2131820586), false)
                // The isFinishing check keeps a dialog from being shown on an activity that is
                // closing, whose window no longer has a valid token.
                if (!isFinishing)
                    dialog.show()
            }
            else {
                val dialog = DownloadDialog(activityContext)
                dialog.listener =
                    BackgroundItemCallback(
                        this,
                        photo,
                        isHomeAdapter,
                        position
                    )
                dialog.startDownloading(file, ApiInterface.Companion.getBaseUrl() + photo.bgUrl, false)
                if (!isFinishing)
                    dialog.show()
            }
            colorBgAdapter.clearSelection(-1)
            gradientBgAdapter.clearSelection(-1)
        }
    }

    /**
     * Existing key backgrounds pass the File object itself to showDownloadInfo, not its path, and
     * true as the last flag, unlike the photo and sound dialogs.
     */
    fun showKeyBackgroundDialog(file: File?, item: KeyBackgroundItem, position: Int) {
        if (file != null) {
            if (file.exists()) {
                val dialog = DownloadDialog(activityContext)
                dialog.listener = KeyBackgroundFileListener(this, position)
                dialog.showDownloadInfo(file, null, getString(2131820659), getString(2131820588), true)
                if (!isFinishing)
                    dialog.show()
            } else {
                // A missing key background is downloaded to a folder from getFile, named after
                // the item's file without its extension, not to the file passed in. If that
                // lookup returns null, no dialog is shown.
                val dlFile = getFile("KeyBackground", item.fileName.toString().substringBeforeLast("."))
                if (dlFile != null) {
                    val dialog = DownloadDialog(activityContext)
                    dialog.listener = KeyBackgroundFileCallback(this, position)
                    dialog.startDownloading(dlFile, ApiInterface.Companion.getBaseUrl() + item.url, true)
                    if (!isFinishing)
                        dialog.show()
                }
            }
        }
    }

    /**
     * Follows the same two paths as the photo dialog: TouchSoundFileListener for a sound already
     * on disk, and TouchSoundPathCallback for a download from the base URL plus soundPath. No
     * adapter selection is cleared here.
     */
    fun showTouchSoundDialog(file: File?, item: TouchSoundItem, position: Int) {
        if (file != null) {
            if (file.exists()) {
                val dialog = DownloadDialog(activityContext)
                dialog.listener = TouchSoundFileListener(this, position)
                dialog.showDownloadInfo(null,file.canonicalPath, getString(2131820661), getString(2131820593), false)
                if (!isFinishing)
                    dialog.show()
            } else {
                val dialog = DownloadDialog(activityContext)
                dialog.listener = TouchSoundPathCallback(this, position)
                dialog.startDownloading(file, ApiInterface.Companion.getBaseUrl() + item.soundPath, false)
                if (!isFinishing)
                    dialog.show()
            }
        }
    }

    // Mirrors the selection made in one background list onto the matching item of the other list
    fun syncSelectedBackground(isHomeAdapter: Boolean, position: Int, name: String?) {
        // The tapped list takes position directly, and the other list is searched by fileName. The
        // first match is selected and the method returns; if there is no match, -1 clears the
        // other list. For example, tapping home item 1 named "a.gif" while backgroundItems holds
        // it at 4 selects 4 in the full list.
        if (isHomeAdapter) {
            homeBackgroundAdapter.setSelectedPosition(position)
            for ((index, item) in backgroundItems.withIndex()) {
                if (item.fileName == name) {
                    backgroundAdapter.setSelectedPosition(index)
                    return
                }
            }
            backgroundAdapter.setSelectedPosition(-1)
        } else {
            backgroundAdapter.setSelectedPosition(position)
            for ((index, item) in homeBackgroundItems.withIndex()) {
                if (item.fileName == name) {
                    homeBackgroundAdapter.setSelectedPosition(index)
                    return
                }
            }
            homeBackgroundAdapter.setSelectedPosition(-1)
        }
    }

    /**
     * Fetches only while the home list is empty, asking the API for "showMostDownloadedBG" with 6
     * as the second argument. Once items exist, it just restores the three-column grid and
     * reattaches the adapter.
     */
    fun loadMostDownloadedBackgrounds(){
        if (homeBackgroundItems.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
            val call = ApiInterface.Companion.createService().fetchMostDownloadedBackground("showMostDownloadedBG", 6)
            // On Android, Retrofit delivers these callbacks on the main thread, so views and
            // adapters are changed directly.
            call?.enqueue(object : Callback<BackgroundDataModel> {
                override fun onResponse(
                    call: Call<BackgroundDataModel>,
                    response: Response<BackgroundDataModel>
                ) {
                    // The list is cleared before adding, so a response never appends to old items.
                    // A missing body or alldata leaves the list empty, but the adapter is still
                    // notified and the progress bar hidden.
                    homeBackgroundItems.clear()
                    if(response.body() != null) {
                        val temp = response.body()?.alldata
                        if (temp != null) {
                            // In edit mode with a PHOTO_GIF theme, the index whose fileName equals
                            // the theme's backgroundImage becomes the selected position. Since
                            // items are added in order, that index matches the item's place in the
                            // list.
                            temp.forEachIndexed { index, item ->
                                if (fromEditKeyboard){
                                    if (editThemeModel?.bgType == BgType.PHOTO_GIF){
                                        if (item.fileName == editThemeModel?.backgroundImage) {
                                            homeBackgroundAdapter.selectedPosition = index
                                        }
                                    }
                                }
                                homeBackgroundItems.add(item)
                            }
                        }
                    }
                    homeBackgroundAdapter.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                }

                // A failed request only hides the progress bar. The list stays empty, so a later
                // call tries again.
                override fun onFailure(call: Call<BackgroundDataModel>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }
            })
        } else {
            setLayoutColumns(3)
            binding.rvHomeBackgrounds.adapter = homeBackgroundAdapter
        }
    }

    /**
     * When opened from the keyboard, MainNewActivity is started before finishing, so leaving the
     * editor lands in the app; otherwise the activity simply finishes back to its caller.
     */
    fun goBack(){
        if (fromKeyboard) {
            startActivity(Intent(activityContext, MainNewActivity::class.java))
        }
        finish()
    }

    /**
     * onLost may arrive off the main thread, so the UI work is posted with runOnUiThread, and
     * isNetworkLost lets only the first loss post KeyboardDeferredTask. onAvailable does nothing.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }
        override fun onLost(network: Network) {
            if (!isNetworkLost) {
                runOnUiThread(KeyboardDeferredTask(3, this@CustomKeyboardActivity))
                isNetworkLost = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh monitor registers on each resume. Any exception is swallowed, and the screen
        // then runs without network-loss handling.
        try {
            networkMonitor = NetworkMonitor(this)
            networkMonitor!!.register(networkCallback)
        } catch (_: Exception) {}
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every non-empty result goes to PermissionHelper first. Only request code 1 whose first
        // result is 0, PackageManager.PERMISSION_GRANTED, continues to the camera. A temp file at
        // Crop/Temp.jpg is exposed through the app's FileProvider authority and passed as the
        // "output" extra, where the camera app writes the full-size photo. An empty result array,
        // which Android sends when a request is interrupted, is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
            if (requestCode == 1 && grantResults[0] == 0) {
                cameraImageFile = getFile("Crop", "Temp.jpg")
                val uri =
                    FileProvider.getUriForFile(activityContext, "multimedia.custom.keyboard.provider", cameraImageFile!!)
                cameraImageUri = uri
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                intent.putExtra("output", uri)
                try {
                    cameraLauncher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "No App found to capture photo", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Only the first permission whose rationale should not be shown triggers anything. The
     * application's ad-disabled flag is set, the rationale dialog opens with request code 16061,
     * and the loop stops, so at most one dialog appears per call.
     */
    override fun onPermissionsDenied(perms: List<String>) {
        val requester = PermissionRequester.from(this)
        for (permission in perms) {
            if (!requester.shouldShowRationale(permission)) {
                (application as MyApplication).also {
                    it.isAdDisabled = true
                }
                PermissionRationaleDialog(this,
                    getString(2131820882),
                    getString(2131820941),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel),
                    16061).show()
                break
            }
        }
    }

    /**
     * These handlers are empty, so keys, text, content and swipes on the preview keyboard change
     * nothing here; only onPress reacts.
     */
    override fun onKey(primaryCode: Int) {
    }

    override fun onText(text: String) {
    }

    override fun onTalleTor(talleTor: String) {
    }

    override fun onContentUri(uri: Uri?) {
    }

    override fun onSwipeLeft() {
    }

    override fun onSwipeRight() {
    }

    override fun onSwipeDown() {
    }

    /**
     * Closes any key popup first, then plays the theme's key sound as the keyboard does: none for
     * "SoundNone", the system click for "SoundDefault", else the theme's sound file.
     */
    override fun onPress(primaryCode: Int) {
        val preview = binding.keyboardPreview.previewKeyboard
        preview.dismissKeyPopup()
        preview.playKeySound(primaryCode)
    }

    /**
     * Shows a reward ad and runs the callback once the reward is earned and the ad is closed. When
     * no ad loads, the callback runs at once, so the item is not held back.
     */
    fun showRewardedAd(callback: ActionCallback) {
        val progress = DownloadProgressDialog(activityContext)
        loadingDialog = progress
        progress.show()
        val request = AdRequest.Builder().build()
        RewardedAd.load(this, getString(R.string.reward_ad_unitid), request, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                loadingDialog?.dismiss()
                rewardedAd = ad
                // rewardEarned is captured by both listeners. The reward listener sets it during
                // the ad, and the dismissal handler reads it afterwards, so closing the ad before
                // earning the reward leaves the callback unrun.
                var rewardEarned = false
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        rewardedAd = null
                        if (rewardEarned) callback.invoke()
                    }
                })
                ad.show(this@CustomKeyboardActivity, OnUserEarnedRewardListener { rewardEarned = true })
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loadingDialog?.dismiss()
                rewardedAd = null
                callback.invoke()
            }
        })
    }

    /**
     * A premium key pack or sound that a non-subscriber has not downloaded asks for a reward ad or
     * premium first, as the background lists do; anything else is offered at once.
     */
    fun offerItem(premium: Boolean, file: File?, callback: ActionCallback) {
        // For example, a premium item, no subscription and a non-null file that is missing lead to
        // the BottomDialog. Any other combination, such as a null file or one already downloaded,
        // runs the callback at once.
        if (!premium || isSubscribed || file == null || file.exists()) return callback.invoke()
        val dialog = BottomDialog(activityContext)
        dialog.listener = object : BottomDialog.DismissListener {
            // Confirming goes through showRewardedAd. Subscribing opens SubscriptionActivity and
            // does not run the callback here; isSubscribed changes only through
            // onSharedPreferenceChanged.
            override fun onConfirm() = showRewardedAd(callback)
            override fun onSubscribe() = startActivity(Intent(activityContext, SubscriptionActivity::class.java))
        }
        dialog.show()
    }

    /**
     * Declared as a fun interface, so Kotlin lambdas convert to it and Java can implement its
     * single method.
     */
    fun interface ActionCallback {
        fun invoke()
    }
}
