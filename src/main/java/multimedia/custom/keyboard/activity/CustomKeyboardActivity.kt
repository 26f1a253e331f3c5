package multimedia.custom.keyboard.activity

import app.callbacks.ButtonActionListener
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import app.click.ClickDispatcher
import handlers.ConnectionLostRunnable
import app.click.KeyboardActionClickListener
import app.click.LanguageClickListener
import app.click.MultiActionClickListener
import callbacks.SessionListener
import permissions.PermissionHelper
import permissions.PermissionRationale
import permissionsupport.PermissionRequester
import gradient.GradientTextUtil
import input.KeyboardActionListener
import alerts.AlertBuilder
import ads.AdEventListener
import json.JsonParser
import actions.ActionClickListener
import actions.AdLoadListener
import app.actions.BackgroundItemCallback
import app.actions.BackgroundPhotoCallback
import actions.CategorySelectListener
import app.actions.ColorBackgroundListener
import actions.CoroutineScopeFactory
import actions.CropResultListener
import actions.CustomSeekChangeListener
import app.actions.DialogCancelListener2
import app.actions.DialogNegativeListener
import actions.DialogPositiveListener
import app.actions.GradientBgChangeHandler
import app.actions.KeyBackgroundFileCallback
import app.actions.KeyBackgroundFileListener
import actions.KeyboardToggleListener
import actions.OpacitySeekListener
import actions.PanelClickListener
import actions.StrokeWidthListener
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
import app.dialog.DownloadDialog
import app.keyboard.layout.KeyboardLayout
import app.ads.nativecache.AdCacheManager
import helpers.DeviceSettingsStore
import app.ads.nativecache.GradientPalette
import app.ads.nativecache.NetworkMonitor
import app.ads.nativecache.ThemeUtils

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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
import multimedia.custom.keyboard.utils.MyApplication

class CustomKeyboardActivity : BaseActivity(),
     PermissionHelper.PermissionCallback, KeyboardActionListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    private val keyboardMode = 1
    private lateinit var binding: ActivityBinding
    private lateinit var activityContext: CustomKeyboardActivity
    private var isSubscribed = false
    private lateinit var bottomSheet: BottomSheetBehavior<LinearLayout>
    private val categories = ArrayList<BackgroundCategoryItem>()
    private lateinit var categoryAdapter: CategoryAdapter2
    private lateinit var colorBgAdapter: ColorBgAdapter
    private lateinit var gradientBgAdapter: GradientBgAdapter
    private lateinit var homeBackgroundAdapter: HomeBackgroundAdapter
    private lateinit var backgroundAdapter: BackgroundAdapter
    private lateinit var keyBackgroundAdapter: KeyBackgroundAdapter
    private lateinit var fontAdapter: FontAdapter
    private lateinit var touchSoundAdapter: TouchSoundAdapter
    private val colorNames = ArrayList<String>()
    private val gradientList = ArrayList<GradientBgModel>()

    private val backgroundItems = ArrayList<BackgroundItem>()
    private val homeBackgroundItems = ArrayList<BackgroundItem>()
    private val backgroundsByCategory = HashMap<String, ArrayList<BackgroundItem>>()
    private val keyBackgroundItems = ArrayList<KeyBackgroundItem>()
    private val itemNames = ArrayList<String>()
    private val fontItems = ArrayList<FontItem>()
    private val touchSoundItems = ArrayList<TouchSoundItem>()
    private val jsonParser = JsonParser()
    private var fromKeyboard = false
    private var fromEditKeyboard = false
    private var editFolderPath: String = ""
    private var editThemeModel: ThemeJsonDataModel? = null
    private lateinit var alertDialogBuilder: AlertBuilder
    private var isNetworkLost = false
    private var networkMonitor: NetworkMonitor? = null
    private var dialog: AlertDialog? = null
    private var pickerHelper: AdEventListener? = null
    private var isPermissionDenied = false
    private var pendingRequestCode = 0

    /**
     * Only tabs 1–4 have any effect, and other values leave the panels as they are. The save
     * button is visible only on tab 1, and extraPanel is hidden by every tab.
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

    private var cameraImageUri: Uri? = null
    private var cameraImageFile: File? = null

    /**
     * Result launchers must be registered before the activity is started, which is why they are
     * property initialisers and not set up in onCreate.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SessionListener(this))

    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OpacitySeekListener(this))

    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultListener(this))

    private fun setLayoutColumns(columnCount: Int) {
        // Uses activityContext, so this must not run before onCreate assigns it.
        val layoutManager = GridLayoutManager(activityContext, columnCount)
        binding.rvHomeBackgrounds.layoutManager = layoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        applyWindowInsets(binding.main)
        setContentView(binding.root)
        // Must be assigned before setLayoutColumns and the dialog and adapter setup below, because
        // they read this lateinit field.
        activityContext = this
        setLayoutColumns(3)
        fromEditKeyboard = intent.getBooleanExtra("fromEditCustomKeyboardKey", false)
        if (fromEditKeyboard) {
            // When the edit flag is set, the folder path extra is required. A missing extra fails
            // the cast.
            editFolderPath = intent.getStringExtra("fromEditFolderPathKey") as String
        }
        fromKeyboard = intent.getBooleanExtra("fromKeyboard", false)
        binding.keyboardPreview.keyboardView.init()
        isSubscribed = DeviceSettingsStore.from(this).isSubscribed()
        // Registered here and unregistered in onDestroy, so subscription changes are received for
        // the whole lifetime of the activity.
        ThemeUtils.getPremiumPrefs(this).registerOnSharedPreferenceChangeListener(this)
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout.sheetContainer)
        bottomSheet.isDraggable = false

        // isExternalFlow is reset to false only when the screen was not opened from the keyboard.
        if (!fromKeyboard) (application as MyApplication).also {
            it.isExternalFlow = false
        }
        alertDialogBuilder = AlertBuilder(this)
        alertDialogBuilder.apply {
            setTitle(ThemeUtils.getStringRes(activityContext, 2131820839))
                .setCancelable(false)
                .setMessage(ThemeUtils.getStringRes(activityContext, 2131820841))
                .setPositiveButton(ThemeUtils.getStringRes(activityContext, 2131820888), DialogPositiveListener(activityContext))
                .setNegativeButton(ThemeUtils.getStringRes(activityContext, 2131820595), DialogNegativeListener(activityContext, 0))
                .setOnCancelListener(DialogCancelListener2(activityContext, 0))
        }

        val textColorStart: Int = getColor(2131034236)
        val textColorEnd: Int = getColor(2131034235)
        GradientTextUtil.applyGradient(binding.btnSave, textColorStart, textColorEnd)


        selectTab(1)

        // The volume range of 30–100 is set before the stored volume is applied below.
        binding.volumeSeekBar.setMinVal(30.0f)
        binding.volumeSeekBar.setMaxVal(100.0f)

        val keyboard = KeyboardLayout(this, 2132017174, keyboardMode, true)
        // The edited theme is loaded before the brightness, opacity and volume reads below.
        // Without it those reads fall back to 0, 255 and 100.
        if (fromEditKeyboard) {
            val jsonStringThemeData = ThemeUtils.readFileToString(File(editFolderPath, "data.json"))
            val themeJsonDataModel = jsonParser.parse(jsonStringThemeData) as ThemeJsonDataModel?
            editThemeModel = themeJsonDataModel
            binding.keyboardPreview.keyboardView.themeJsonDataModel = editThemeModel
        }

        binding.keyboardPreview.keyboardView.setKeyboard(keyboard)
        binding.keyboardPreview.keyboardView.setMOnKeyboardActionListener(this)
        binding.keyboardPreview.keyboardView.setKeyboardHolder(binding.keyboardPreview)

        binding.bottomSheetLayout.ivBack.setOnClickListener(NavigationClickListener(3, this))
        binding.btnSave.setOnClickListener(ActionClickListener(this, 1))
        binding.ivCloseKeyboard.setOnClickListener(PanelClickListener(this, 0))
        binding.ivOpenKeyboard.setOnClickListener(KeyboardToggleListener(this, 0))
        binding.ivDone.setOnClickListener(ActionClickListener(this, 0))
        binding.musicButton.setOnClickListener(SettingsClickListener(2, this))
        binding.languageButton.setOnClickListener(LanguageClickListener(this, 1))
        binding.ivMenu.setOnClickListener(MultiActionClickListener(2, this))
        binding.ivClipboard.setOnClickListener(ClickDispatcher(this, 2))

        binding.firstTab.setOnClickListener(KeyboardActionClickListener(this, 2))
        binding.secondTab.setOnClickListener(ButtonActionListener(3, this))
        binding.thirdTab.setOnClickListener(PanelClickListener(this, 1))
        binding.fourthTab.setOnClickListener(KeyboardToggleListener(this, 1))
        onBackPressedDispatcher.addCallback(this, CoroutineScopeFactory(this))

        val touchSoundSeekWheel = binding.brightnessSeekBar
        touchSoundSeekWheel.setOnSeekBarChangeListener(OpacitySeekListener(this))

        val strokeWidthSeekWheel = binding.opacitySeekBar
        strokeWidthSeekWheel.setOnSeekBarChangeListener(StrokeWidthListener(this))

        binding.volumeSeekBar.setOnMySeekChange(CustomSeekChangeListener(this))

        // Brightness defaults to 0.0. The same integer value drives the label and the preview
        // background's colour filter.
        val brightnessProgress = editThemeModel?.brightness ?: 0.0
        binding.brightnessSeekBar.setProgress(brightnessProgress)
        val brightnessValue = brightnessProgress.toInt()
        binding.tvBrightness.setText(brightnessValue.toString())
        val brightnessFilter = ThemeUtils.createBrightnessFilter(brightnessValue)
        binding.keyboardPreview.ivBackground.setColorFilter(brightnessFilter)

        val touchSoundWheel = binding.keyboardPreview.keyboardView.themeJsonDataModel?.opacity ?: 255
        binding.opacitySeekBar.setProgress(touchSoundWheel)
        val volumeLevel = binding.keyboardPreview.keyboardView.themeJsonDataModel?.volume?.toFloat() ?: 100f
        binding.volumeSeekBar.setMProgress(volumeLevel)
        categoryAdapter = CategoryAdapter2(activityContext,categories,CategorySelectListener(this))
        binding.bottomSheetLayout.rvCategories.adapter = categoryAdapter
        colorBgAdapter = ColorBgAdapter(activityContext,colorNames, ColorBackgroundListener(this))
        // temp mirrors each colour's index in colorNames. If several palette colours appear in the
        // edited theme, the last one ends up selected.
        var temp = 0
        for (color in GradientPalette.hexColors) {
            colorNames.add(color)
            if (fromEditKeyboard) {
                if (editThemeModel?.bgType == BgType.COLOR) {
                    if (editThemeModel?.colors?.contains(color) ?: false) {
                        colorBgAdapter.selectedIndex = temp
                    }
                }
            }
            temp++
        }
        binding.bottomSheetLayout.rvColors.adapter = colorBgAdapter

        gradientBgAdapter = GradientBgAdapter(activityContext,gradientList,
            GradientBgChangeHandler(this))
        temp = 0
        for (bg in GradientPalette.gradientBackgrounds) {
            gradientList.add(bg)
            if (fromEditKeyboard) {
                if (editThemeModel?.bgType == BgType.GRADIENT) {
                    if (editThemeModel?.gradientOrientation == bg.orientation) {
                        // A gradient is selected only when the theme type, orientation and full
                        // colour array all match.
                        if (editThemeModel?.colors?.contentEquals(bg.arrayList) ?: false) {
                            gradientBgAdapter.selectedIndex = temp
                        }
                    }
                }
            }
            temp++
        }
        binding.bottomSheetLayout.rvGradients.adapter = gradientBgAdapter
        backgroundAdapter = BackgroundAdapter(activityContext, backgroundItems, BackgroundSelectListener(this))
        // showLocked takes the subscription flag read at startup. onSharedPreferenceChanged
        // refreshes it later.
        backgroundAdapter.showLocked = isSubscribed
        binding.bottomSheetLayout.rvBackgrounds.adapter = backgroundAdapter
        homeBackgroundAdapter = HomeBackgroundAdapter(activityContext,homeBackgroundItems, BackgroundSelectAltListener(this))
        homeBackgroundAdapter.showLocked = isSubscribed
        binding.rvHomeBackgrounds.adapter = homeBackgroundAdapter

        loadMostDownloadedBackgrounds()

        // Interstitials are preloaded only for users without a subscription.
        if(!isSubscribed) {
            AdCacheManager.loadInterstitial(this,AdLoadListener(this))
        }
        // Analytics failures are ignored, so a missing or failing analytics setup does not stop
        // the screen from opening.
        try {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "CustomKeyboardActivity")
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.logEvent("screen_view", bundle)
        }
        catch (e: Exception){}
    }

    override fun onDestroy() {
        ThemeUtils.getPremiumPrefs(this).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Pairs with the registration in onResume. A new NetworkMonitor is created on every
        // resume.
        networkMonitor?.unregister(networkCallback)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Only the "subIsActive" key matters here. Null preferences count as not subscribed.
        if(key=="subIsActive"){
            val isSubscribed = sharedPreferences?.getBoolean("subIsActive",false) ?: false
            this.isSubscribed = isSubscribed
            keyBackgroundAdapter.showLocked = isSubscribed
            keyBackgroundAdapter.notifyDataSetChanged()
            backgroundAdapter.showLocked = isSubscribed
            backgroundAdapter.notifyDataSetChanged()
            homeBackgroundAdapter.showLocked = isSubscribed
            homeBackgroundAdapter.notifyDataSetChanged()
            touchSoundAdapter.showLocked = isSubscribed
            touchSoundAdapter.notifyDataSetChanged()
            // Losing the subscription starts loading an interstitial again.
            if(!isSubscribed) {
                AdCacheManager.loadInterstitial(this,AdLoadListener(this))
            }
        }
    }

    fun showKeyboardPanel() {
        binding.ivDone.visibility = View.VISIBLE
        // The keyboard-toggle icons and holder change only when the holder is hidden. The done
        // button is always shown.
        if (binding.keyboardPreview.keyboardHolder.visibility != View.VISIBLE) {
            binding.ivOpenKeyboard.visibility = View.GONE
            binding.ivCloseKeyboard.visibility = View.VISIBLE
            binding.keyboardPreview.keyboardHolder.visibility = View.VISIBLE
        }
    }

    /**
     * A null file does nothing. An existing file shows its info for applying, and a missing one is
     * downloaded from baseUrl + imagePath into that file.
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
                // Dialogs are not shown while the activity is finishing, because a window cannot
                // be attached to a finishing activity.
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
                dialog.startDownloading(file, ApiInterface.baseUrl() + photo.imagePath, false)
                if (!isFinishing)
                    dialog.show()
            }
            // A photo background replaces colour and gradient backgrounds, so both of those
            // selections are cleared.
            colorBgAdapter.setSelectedPosition(-1)
            gradientBgAdapter.setSelectedPosition(-1)
        }
    }

    fun showKeyBackgroundDialog(file: File?, item: KeyBackgroundItem, position: Int) {
        if (file != null) {
            if (file.exists()) {
                val dialog = DownloadDialog(activityContext)
                dialog.listener = KeyBackgroundFileListener(this, position)
                dialog.showDownloadInfo(file, null, getString(2131820659), getString(2131820588), true)
                if (!isFinishing)
                    dialog.show()
            } else {
                // A missing key background is downloaded to a file from ThemeUtils.getFile, keyed
                // by the item id, not to the file passed in. If that lookup returns null, no
                // dialog is shown.
                val dlFile = ThemeUtils.getFile(this, "KeyBackground", item.id.toString())
                if (dlFile != null) {
                    val dialog = DownloadDialog(activityContext)
                    dialog.listener = KeyBackgroundFileCallback(this, position)
                    dialog.startDownloading(dlFile, ApiInterface.baseUrl() + item.imagePath, true)
                    if (!isFinishing)
                        dialog.show()
                }
            }
        }
    }

    /**
     * Same flow as backgrounds. An existing sound file is offered directly, and a missing one is
     * downloaded from baseUrl + soundPath.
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
                dialog.startDownloading(file, ApiInterface.baseUrl() + item.soundPath, false)
                if (!isFinishing)
                    dialog.show()
            }
        }
    }

    // Mirrors the selection made in one background list onto the matching item of the other list
    fun syncSelectedBackground(isHomeAdapter: Boolean, position: Int, name: String?) {
        if (isHomeAdapter) {
            homeBackgroundAdapter.setSelectedPosition(position)
            for ((index, item) in backgroundItems.withIndex()) {
                if (item.imageName == name) {
                    backgroundAdapter.setSelectedPosition(index)
                    return
                }
            }
            backgroundAdapter.setSelectedPosition(-1)
        } else {
            backgroundAdapter.setSelectedPosition(position)
            for ((index, item) in homeBackgroundItems.withIndex()) {
                if (item.imageName == name) {
                    homeBackgroundAdapter.setSelectedPosition(index)
                    return
                }
            }
            homeBackgroundAdapter.setSelectedPosition(-1)
        }
    }

    fun loadMostDownloadedBackgrounds(){
        // Fetches only while the home list is empty. Later calls reuse the items already loaded
        // and just reattach the adapter with 3 columns.
        if (homeBackgroundItems.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
            // Asks the server for 6 most-downloaded backgrounds.
            val call = ApiInterface.api().fetchBackgrounds("showMostDownloadedBG", 6)
            call?.enqueue(object : Callback<BackgroundDataModel> {
                override fun onResponse(
                    call: Call<BackgroundDataModel>,
                    response: Response<BackgroundDataModel>
                ) {
                    // The list is cleared before refilling. This keeps the selectedIndex set below
                    // equal to the item's position in homeBackgroundItems.
                    homeBackgroundItems.clear()
                    if(response.body() != null) {
                        val temp = response.body()?.data
                        if (temp != null) {
                            temp.forEachIndexed { index, item ->
                                if (fromEditKeyboard){
                                    if (editThemeModel?.bgType == BgType.PHOTO_GIF){
                                        if (item.imageName == editThemeModel?.backgroundImage) {
                                            // When editing a photo/GIF theme, the item whose
                                            // imageName equals the theme's backgroundImage becomes
                                            // selected. If there are several matches, the last one
                                            // wins.
                                            homeBackgroundAdapter.selectedIndex = index
                                        }
                                    }
                                }
                                homeBackgroundItems.add(item)
                            }
                        }
                    }
                    // Runs even when the body or its data is null. The list is then left empty and
                    // the spinner is hidden.
                    homeBackgroundAdapter.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                }

                // Failure only hides the spinner. The list stays empty, so the next call fetches
                // again.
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
     * When launched from the keyboard, the main screen is started before this one finishes.
     */
    fun goBack(){
        if (fromKeyboard) {
            startActivity(Intent(activityContext, MainNewActivity::class.java))
        }
        finish()
    }

    /**
     * onLost runs on a connectivity thread, so the UI work is posted with runOnUiThread.
     * isNetworkLost makes it run once, and nothing in this class clears the flag again.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }
        override fun onLost(network: Network) {
            if (!isNetworkLost) {
                runOnUiThread(ConnectionLostRunnable(3, this@CustomKeyboardActivity))
                isNetworkLost = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
            // Request code 1 with its first result equal to 0 (PERMISSION_GRANTED) starts the
            // camera.
            if (requestCode == 1 && grantResults[0] == 0) {
                // Every capture is written to the same Temp.jpg, so each one overwrites the last.
                cameraImageFile = ThemeUtils.getFile(this, "Crop", "Temp.jpg")
                val uri =
                    FileProvider.getUriForFile(activityContext, "multimedia.custom.keyboard.provider", cameraImageFile!!)
                cameraImageUri = uri
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                // "output" is the image-capture extra that tells the camera where to write the
                // full-size photo.
                intent.putExtra("output", uri)
                try {
                    cameraLauncher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "No App found to capture photo", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPermissionsDenied(perms: List<String>) {
        val requester = PermissionRequester.from(this)
        for (permission in perms) {
            // shouldShowRationale returns false once a permission has been permanently refused.
            // Only the first such permission triggers the settings rationale, and then the loop
            // stops.
            if (!requester.shouldShowRationale(permission)) {
                (application as MyApplication).also {
                    // isExternalFlow is set to true before the rationale is shown. When not
                    // launched from the keyboard, onCreate sets it to false.
                    it.isExternalFlow = true
                }
                PermissionRationale(this,
                    getString(2131820882),
                    getString(2131820941),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel),
                    16061).show()
                break
            }
        }
    }

    override fun onCancelled() {
    }

    override fun onTextEntered(text: String) {
    }

    override fun onStopPreview() {
    }

    override fun onTalleTorSelected(talleTor: String) {
    }

    override fun onImageSelected(payload: Uri?) {
    }

    /**
     * Stops any key preview first. A null theme model gives a null sound name, which is not
     * "SoundNone", so it still plays through the SoundPool branch with volume 100.
     */
    override fun onKeyPressed(code: Int) {
        binding.keyboardPreview.keyboardView.stopPreview()
        val preview = binding.keyboardPreview.keyboardView
        val soundType = preview.themeJsonDataModel?.soundName
        if (soundType != "SoundNone") {
            val isDefaultSound = soundType == "SoundDefault"
            val audioManager = preview.audioManager
            if (isDefaultSound) {
                // The theme volume is a percentage. 50 becomes 0.5f, and with a stream maximum of
                // 15 the music stream is set to (15 * 0.5).toInt() = 7. A missing model counts as
                // 100.
                val volume = (preview.themeJsonDataModel?.volume ?: 100) / 100f
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume * volume).toInt(), 0)
                val model = preview.themeJsonDataModel
                // A stored volume of 0 plays no effect at all. A missing model still plays at full
                // volume.
                if (model == null || model.volume != 0) {
                    val audioService = (preview.context.getSystemService(AUDIO_SERVICE) as AudioManager)
                    // -5, -4 and 32 get the delete, return and space effects. Every other code
                    // gets the standard key click.
                    when (code) {
                        -5 -> audioService.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, volume)
                        -4 -> audioService.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, volume)
                        32 -> audioService.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, volume)
                        else -> audioService.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume)
                    }
                }
            } else {
                // Same percentage scaling as the default branch, and the same fraction is passed
                // to SoundPool as both the left and right volume.
                val volumePercent = (preview.themeJsonDataModel?.volume ?: 100) / 100f
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume * volumePercent).toInt(), 0)
                val soundPool = preview.soundPool
                // The pool may not exist yet. In that case the stream volume is still changed but
                // nothing is played.
                if (soundPool != null) {
                    val soundId = preview.fxKeyClick
                    val priority = 0
                    val loop = 0
                    val rate = 1f
                    soundPool.play(soundId, volumePercent, volumePercent, priority, loop, rate)
                }
            }
        }
    }

    override fun onListReceived(list: ArrayList<*>?) {
    }

    override fun onItemSelected(index: Int) {
    }

    override fun onRefresh() {
    }

    interface ActionCallback {
        fun invoke()
    }
}
