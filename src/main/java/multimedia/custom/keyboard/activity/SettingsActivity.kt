/*
 * Settings screen that attaches a click handler to each card and row, shows an adaptive banner ad
 * unless a subscription is active, and rebuilds the banner whenever the subscription flag changes.
 * onCreate reads the launch extra and the stored subscription state, registers the activity as a
 * listener on the premium preferences, wires the handlers and builds the first banner through
 * refreshAdBanner. Later changes to the "subIsActive" key come back through
 * onSharedPreferenceChanged, which calls refreshAdBanner again. The pause, resume and destroy
 * callbacks pass their lifecycle on to whichever AdView is current, and onDestroy removes the
 * preference listener.
 */
package multimedia.custom.keyboard.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ads.nativecache.AdCacheManager
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.KeyboardContextUtils
import app.callbacks.ActivityActionListener
import app.callbacks.ButtonActionListener
import app.callbacks.ClickRouter
import app.callbacks.SettingsClickListener
import app.callbacks.SettingsClickListener2
import app.click.ClickDispatcher
import app.click.KeyboardActionClickListener
import app.click.LanguageClickListener
import app.click.MultiActionClickListener
import app.actions.AdLoadListener
import app.actions.BackPressedCallback2
import app.actions.SettingsMessageListener
import app.binding.SettingsBinding
import app.dialog2.RateUsBottomSheet
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.utils.MyApplication

class SettingsActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var binding: SettingsBinding
    var bottomSheetDialog: RateUsBottomSheet? = null
    lateinit var context: SettingsActivity
    /**
     * Taken from the "fromKeyboard" intent extra; when true, returnToMainOrFinish opens
     * MainNewActivity before finishing, and onCreate leaves the application's ad-disabled flag
     * untouched.
     */
    var fromKeyboard = false
    @JvmField
    var subIsActive = false
    /**
     * Holds the single banner currently in adContainer, or null when subscribed; refreshAdBanner
     * destroys and replaces it on every call.
     */
    var adView: AdView? = null

    /**
     * Opens the main screen only when launched from the keyboard; finish runs in both cases.
     */
    fun returnToMainOrFinish() {
        if (fromKeyboard) {
            startActivity(Intent(context, MainNewActivity::class.java))
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this
        fromKeyboard = intent.getBooleanExtra("fromKeyboard", false)
        subIsActive = createDeviceSettingsStore().isSubscriptionActive()
        // This registration is paired with the unregister call in onDestroy.
        KeyboardContextUtils.getPremiumPrefs(this)
            .registerOnSharedPreferenceChangeListener(this)

        // The application-wide ad-disabled flag is cleared only when the screen was not opened
        // from the keyboard.
        if (!fromKeyboard) {
            (application as MyApplication).isAdDisabled = false
        }

        with(binding) {
            icon.setOnClickListener(
                SettingsClickListener(9, this@SettingsActivity)
            )

            card5.setOnClickListener(
                SettingsClickListener2(this@SettingsActivity, 6)
            )
            card3.setOnClickListener(
                ActivityActionListener(7, this@SettingsActivity)
            )

            card2.setOnClickListener(
                ClickRouter(7, this@SettingsActivity)
            )

            card4.setOnClickListener(
                ButtonActionListener(5, this@SettingsActivity)
            )
            row3.setOnClickListener(
                LanguageClickListener(this@SettingsActivity, 4)
            )

            row1.setOnClickListener(
                MultiActionClickListener(7, this@SettingsActivity)
            )

            row2.setOnClickListener(
                ClickDispatcher(this@SettingsActivity, 7)
            )

            card1.setOnClickListener(
                KeyboardActionClickListener(this@SettingsActivity, 5)
            )
        }

        // Registering with this activity as owner ties the back callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this@SettingsActivity,
            BackPressedCallback2(this@SettingsActivity, 2)
        )

        // The first banner decision uses the subIsActive value read just above.
        refreshAdBanner()

        // Analytics logging is wrapped so any exception it throws cannot abort onCreate.
        try {
            val bundle = android.os.Bundle()
            bundle.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME, "SettingsActivity")
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Destroys the previous banner before anything else, so repeated calls from preference changes
     * never leave an old AdView running.
     */
    fun refreshAdBanner() {
        adView?.destroy()
        adView = null
        if (subIsActive) {
            binding.adPlaceholder.visibility = View.GONE
        } else {
            binding.adPlaceholder.visibility = View.VISIBLE

            // Banner width in dp, taken from the current window width
            val displayMetrics = resources.displayMetrics
            // On API 30 and above the width comes from the window's bounds; older versions use the
            // display metrics; both give pixels.
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width()
            } else {
                displayMetrics.widthPixels
            }
            // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.75 gives 392
            // dp.
            val adWidth = (width / displayMetrics.density).toInt()

            val newAdView = AdView(this).apply {
                adUnitId = getString(R.string.banner_ad)
                setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this@SettingsActivity, adWidth))
                adListener = AdLoadListener(this@SettingsActivity, 1)
            }

            adView = newAdView
            // Clearing the container first keeps exactly one banner view inside it.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(newAdView)

            newAdView.loadAd(AdRequest.Builder().build())

            // The interstitial is preloaded only on the non-subscribed path.
            AdCacheManager.loadInterstitial(
                this@SettingsActivity,
                SettingsMessageListener(this@SettingsActivity)
            )
        }
    }

    override fun onDestroy() {
        try {
            // Dismisses the bottom sheet only if it is added; errors are swallowed so
            // super.onDestroy still runs.
            bottomSheetDialog?.takeIf { it.isAdded }?.dismiss()
        } catch (e: Exception) {
        }

        try {
            KeyboardContextUtils.getPremiumPrefs(this)
                .unregisterOnSharedPreferenceChangeListener(this)
            adView?.destroy()
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    override fun onPause() {
        try {
            // The banner is paused before super.onPause, mirroring onResume, which resumes it
            // after super.
            adView?.pause()
        } catch (e: Exception) {}
        super.onPause()
    }

    override fun onResume() {
        // The banner resumes after super.onResume.
        super.onResume()
        try {
            adView?.resume()
        } catch (e: Exception) {}
    }

    /**
     * Only the "subIsActive" key is acted on; null prefs or a missing key read as false, which
     * brings the banner back.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "subIsActive") {
            subIsActive = prefs?.getBoolean("subIsActive", false) == true
            refreshAdBanner()
        }
    }
}
