/*
 * Hosts the main screen: a ViewPager2 with swiping turned off, fed by KeyboardPagerAdapter and
 * switched by two tab views, plus a header icon and a banner area. Until "DATA_PRIVACY_SHOWED" is
 * stored, onCreate shows a privacy dialog that cannot be cancelled and returns early; dismissing
 * it stores the flag and starts ad initialization unless ads are flagged disabled. Later launches
 * start ads directly and go on to set up Play in-app updates. The update manager and its listener
 * are created only on that later path, so onResume and onDestroy use null-safe calls and do
 * nothing without them. The dictionary words are loaded once per process, and the RateUsHost
 * dialog opens as a bottom sheet.
 */
package multimedia.custom.keyboard.activity

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.actions.AppUpdateResultHandler2
import app.actions.BackPressHandler
import app.actions.getAllWords
import app.actions.MainNewEventCallback
import keyboard.adapters.KeyboardPagerAdapter
import app.ads.AdsInitCoroutine
import app.dialog2.RateUsBottomSheet
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import app.click.ActionClickListener
import app.click.ClickHandler
import app.click.KeyboardActionClickListener
import app.dialog.LifecycleDialog
import app.keyboard.push.ResultDispatcher
import handlers.SuccessListenerWrapper
import app.ads.nativecache.createDeviceStore
import interfaces.RateUsHost
import app.keyboard.layout.AdCache
import gradient.GradientTextUtil
import app.binding.MainBinding2

import com.google.android.gms.internal.ads.A5_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.CustomStatusBar

class MainNewActivity : BaseActivity() ,RateUsHost{
    /**
     * The same instance is registered in onCreate and must be passed back to unregisterListener in
     * onDestroy.
     */
    @JvmField
    var updateStateListener: MainNewEventCallback?=null
    /**
     * Stays null on a launch that shows the privacy dialog, because onCreate returns before
     * creating it.
     */
    @JvmField
    var appUpdateManager: AppUpdateManager?=null
    lateinit var binding: MainBinding2
    lateinit var context: MainNewActivity

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires; results go to ResultDispatcher.
     */
    val privacyPolicyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(4, this))




    /**
     * Builds the dialog by hand from an inflated layout, sizes and dims its window, and wires its
     * buttons; ad startup on dismiss always uses this activity, whatever context is passed.
     */
    fun showDataPrivacyDialog(context: Context) {
        val lifecycleDialog = LifecycleDialog(context)
        lifecycleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val rootView = LayoutInflater.from(context).inflate(2131492958, null, false)
        // Each required child view is looked up; a missing one aborts with its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        val actionText = ViewBindings.findChildViewById(rootView, 2131297106) as MaterialTextView? ?: missingView(2131297106)
        ViewBindings.findChildViewById(rootView, 2131297115) as AppCompatTextView? ?: missingView(2131297115)
        val secondaryText = ViewBindings.findChildViewById(rootView, 2131297117) as MaterialTextView? ?: missingView(2131297117)
        val linkText = ViewBindings.findChildViewById(rootView, 2131297120) as AppCompatTextView? ?: missingView(2131297120)
        val titleText = ViewBindings.findChildViewById(rootView, 2131297137) as MaterialTextView? ?: missingView(2131297137)
        val layout = rootView as LinearLayout
        lifecycleDialog.binding = A5_2(layout, actionText, secondaryText, linkText, titleText)
        lifecycleDialog.setContentView(layout)
        // Clearing both flags lets the dialog window take focus and work with the input method.
        lifecycleDialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // A transparent window background lets the layout's own shape show.
        lifecycleDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val dialogWindow = lifecycleDialog.window!!
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        // Starts from a copy of the current attributes so that only width, dim amount and flags
        // change.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(lifecycleDialog.window!!.attributes)
        val widthLp = Resources.getSystem().displayMetrics.widthPixels
        // Width is the full screen width divided by 1.2, e.g. 1080 px gives 900 px, so some margin
        // shows on each side.
        val dialogWindowWidth = (widthLp / 1.2).toInt()
        lp.width = dialogWindowWidth
        lp.dimAmount = 0.7f
        // Assignment replaces all earlier flags with dimming only, and 0.7 sets how dark the dim
        // is.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND

        lifecycleDialog.window!!.attributes = lp
        // Neither back nor an outside touch closes the dialog, so it closes only through its own
        // click listeners.
        lifecycleDialog.setCancelable(false)
        lifecycleDialog.setCanceledOnTouchOutside(false)
        // Only when the context is an AppCompatActivity is the dialog added to its lifecycle.
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(lifecycleDialog)
        }

        // A gradient from gradient_title to text_selected_color is applied to one of the dialog's
        // text views.
        GradientTextUtil.applyGradient(
            lifecycleDialog.binding.x as MaterialTextView,
            context.getColor(R.color.gradient_title),
            context.getColor(R.color.text_selected_color)
        )

        (lifecycleDialog.binding.w as AppCompatTextView).paintFlags =
            (lifecycleDialog.binding.w as AppCompatTextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        (lifecycleDialog.binding.v as MaterialTextView).setOnClickListener(
            KeyboardActionClickListener(lifecycleDialog, 6)
        )
        (lifecycleDialog.binding.w as AppCompatTextView).setOnClickListener(
            ClickHandler(8, lifecycleDialog)
        )
        (lifecycleDialog.binding.u as MaterialTextView).setOnClickListener(
            ActionClickListener(7, lifecycleDialog)
        )

        // commit writes the flag synchronously, so it is saved before ad startup runs and the next
        // onCreate skips the dialog.
        lifecycleDialog.listener = object : LifecycleDialog.OnDismissListener {
            override fun onDismiss() {
                context.createDeviceStore().prefs
                    .edit().putBoolean("DATA_PRIVACY_SHOWED", true).commit()
                try {
                    // Ad startup is skipped when ads are disabled, and any exception from it is
                    // ignored.
                    if (!(application as MyApplication).isAdDisabled) {
                        GlobalScope.launch(
                            Dispatchers.Main,
                            block = AdsInitCoroutine(this@MainNewActivity, null)
                        )
                    }
                } catch (_: Exception) {
                }
            }
        }

        // Shown only after the dismiss listener is set, so every dismissal records the flag.
        lifecycleDialog.show()
    }







    /**
     * The order of setup decides what runs on a first launch: views, tabs, pager and dictionary
     * loading always run, while ad startup and update checks wait on the privacy flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(2131492904, null, false)
        // Each required child view is looked up; a missing one aborts with its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        ViewBindings.findChildViewById(rootView, 2131296435) as ConstraintLayout? ?: missingView(2131296435)
        val headerIcon = ViewBindings.findChildViewById(rootView, 2131296436) as AppCompatImageView? ?: missingView(2131296436)
        val firstTab = ViewBindings.findChildViewById(rootView, 2131296437) as ConstraintLayout? ?: missingView(2131296437)
        val secondTab = ViewBindings.findChildViewById(rootView, 2131296440) as ConstraintLayout? ?: missingView(2131296440)
        val bannerContainer = ViewBindings.findChildViewById(rootView, 2131296582) as FrameLayout? ?: missingView(2131296582)
        val adFrame = ViewBindings.findChildViewById(rootView, 2131296583) as FrameLayout? ?: missingView(2131296583)
        ViewBindings.findChildViewById(rootView, 2131296651) as AppCompatImageView? ?: missingView(2131296651)
        ViewBindings.findChildViewById(rootView, 2131296659) as AppCompatImageView? ?: missingView(2131296659)
        val main = rootView as ConstraintLayout
        ViewBindings.findChildViewById(rootView, 2131297022) as CustomStatusBar? ?: missingView(2131297022)
        ViewBindings.findChildViewById(rootView, 2131297087) as MaterialTextView? ?: missingView(2131297087)
        val viewPager = ViewBindings.findChildViewById(rootView, 2131297161) as ViewPager2? ?: missingView(2131297161)
        binding = MainBinding2(
            main, headerIcon, firstTab, secondTab, bannerContainer, adFrame, main, viewPager
        )
        setContentView(binding.root)
        applyWindowInsets(this,binding.main)
        (application as MyApplication).isAdDisabled = false

        context = this@MainNewActivity

        // Back presses go to BackPressHandler, which is not tied to a lifecycle owner here.
        onBackPressedDispatcher.addCallback(BackPressHandler(this, 0))

        // The first tab starts selected; the tab click listeners handle later switching.
        binding.firstTab.isSelected = true
        binding.secondTab.isSelected = false

        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false

        binding.firstTab.setOnClickListener(ClickHandler(6, this))
        binding.secondTab.setOnClickListener(ActionClickListener(5, this))
        binding.headerIcon.setOnClickListener(NavigationClickListener(7, this))
        val adapter = KeyboardPagerAdapter(this)
        adapter.activity = this
        binding.viewPager.adapter = adapter

        // The dictionary words load once per process and are skipped when already present.
        if (AdCache.dictionaryWords.isEmpty()) {
            // This coroutine scope is not tied to the activity, so the load can outlive it.
            CoroutineScope(Dispatchers.Main).launch {
                getAllWords()
            }
        }


        // Early return: on this launch the update manager and its listener stay null.
        if (!this.createDeviceStore().prefs.getBoolean("DATA_PRIVACY_SHOWED", false)) {
            showDataPrivacyDialog(context)
            return
        } else {
            try {
                if (!(application as MyApplication).isAdDisabled) {
                    GlobalScope.launch(
                        Dispatchers.Main,
                        block = AdsInitCoroutine(this@MainNewActivity, null)
                    )
                }
            } catch (_: Exception) {
            }
        }


        updateStateListener = MainNewEventCallback(this@MainNewActivity)
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // The update info task is asked for once here, and again on every resume.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        // The success result is passed through SuccessListenerWrapper to AppUpdateResultHandler2.
        appUpdateInfoTask?.addOnSuccessListener(SuccessListenerWrapper(AppUpdateResultHandler2(this@MainNewActivity)))

        // Registered only when both objects exist, matching the check in onDestroy.
        updateStateListener?.let { listener ->
            appUpdateManager?.registerListener(listener)
        }
    }

    /**
     * Shows a long snackbar whose "RESTART" action is handled by SettingsClickListener; any error
     * while building it is ignored.
     */
    fun showUpdateSnackbar() {
        try {
            val snakBar = Snackbar.make(
                binding.root,
                "An update has just been downloaded.",
                Snackbar.LENGTH_LONG
            )
            snakBar.setAction("RESTART", SettingsClickListener(8, this@MainNewActivity))
            snakBar.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Each resume queries the update state again and shows the restart snackbar when
     * installStatus() equals 11; a null manager skips this, and errors are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == 11) {
                    showUpdateSnackbar()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Unregisters the update listener before super.onDestroy, and only when both it and the
     * manager exist.
     */
    override fun onDestroy() {
        updateStateListener?.let { listener ->
            appUpdateManager?.unregisterListener(listener)
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Uses the context field set in onCreate; the tag names the bottom sheet in the fragment
     * manager.
     */
    override fun showRateUsDialog() {
        RateUsBottomSheet(context).show(supportFragmentManager, "RateUsBottomSheetDialog")
    }
}
