/*
 * Shows a list of recommended keyboard themes and, for users without an active subscription, an
 * adaptive banner ad below it. onCreate reads the subscription state and registers a
 * premium-preferences listener and a network callback. It also builds a non-cancelable alert and
 * requests recommended themes from the server using words saved in the device store, handing the
 * response to LatestLoadListener. onSharedPreferenceChanged keeps the adapter's unlock flag in
 * step with the subscription, and the network callback raises the alert when the connection is
 * lost. onDestroy unregisters what onCreate registered and destroys the banner, while onPause and
 * onResume pause and resume it.
 */
package multimedia.custom.keyboard.activity

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View

import app.actions.BackPressHandler
import app.actions.DialogNegativeListener
import app.actions.ExitDialogClickListener
import app.actions.ThemeItemClickListener
import app.actions.ThemesBannerListener
import app.actions.ThemesDismissListener
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ads.nativecache.ThemeUtils
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.click.ClickDispatcher
import app.loaders.LatestLoadListener

import com.google.android.gms.internal.ads.ThemesForYouBinding

import keyboard.adapters.ThemeAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import multimedia.custom.keyboard.api.AlldataItem
import multimedia.custom.keyboard.api.ApiInterface

import java.util.ArrayList

class ThemesForYouActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    lateinit var binding: ThemesForYouBinding
    lateinit var context: ThemesForYouActivity
    @JvmField
    val recommendedThemes = ArrayList<AlldataItem>()
    @JvmField
    var isSubscribed = false
    @JvmField
    var isNetworkLost = false

    lateinit var dialog: AlertDialog.Builder

    lateinit var recommendedThemeAdapter: ThemeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThemesForYouBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this

        // Read once at creation; later changes arrive through onSharedPreferenceChanged, which
        // depends on the listener registered on the next line.
        isSubscribed = context.createDeviceSettingsStore().isSubscriptionActive()

        ThemeUtils.getPremiumPrefs(this).registerOnSharedPreferenceChangeListener(this)

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))

        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // registerDefaultNetworkCallback needs API 24, so older versions fall back to
        // registerNetworkCallback with a request built from default settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }

        // Built once here and shown from networkCallback; setCancelable(false) means it can only
        // be left through one of its two buttons.
        dialog = AlertDialog.Builder(context).apply {

            setTitle(getString(2131820839))
            setCancelable(false)
            setMessage(getString(2131820841))
            setPositiveButton(getString(2131820888), DialogNegativeListener(this@ThemesForYouActivity, 2))
            setNegativeButton(
                getString(2131820625),
                ExitDialogClickListener(this@ThemesForYouActivity, 0)
            )
            setOnDismissListener(ThemesDismissListener(this@ThemesForYouActivity))

        }

        ClickDispatcher(this, 9).apply {
            binding.backButton.setOnClickListener(this)
        }

        recommendedThemeAdapter = ThemeAdapter(
            context, recommendedThemes, ThemeItemClickListener(this)
        ).apply {
            // The adapter starts with the subscription state read above, and
            // onSharedPreferenceChanged updates it later.
            allUnlocked = isSubscribed
        }

        binding.themesList.adapter = recommendedThemeAdapter

        // The saved recommended words are sent with the request, or an empty string when none are
        // stored; the response is passed to LatestLoadListener along with this activity.
        ApiInterface.Companion.createService().fetchRecommendedKeyboard(
            "showRecommendedKeyboard",
            createDeviceStore().prefs.getString("THEME_RECOMMENDED_WORDS", "") as String
        )?.enqueue(
            LatestLoadListener(6, this)
        )

        if (isSubscribed) binding.adFrame.visibility = View.GONE
        else {

            binding.adFrame.visibility = View.VISIBLE

            val adView = AdView(this)
            adView.adUnitId = getString(2131820597)
            val displayMetrics = resources.displayMetrics
            // Banner width in dp comes from the current window bounds on API 30 and above, else
            // from the display width; for example 1080 px at density 2.75 gives 392.7, truncated
            // to 392.
            val screenWidthDp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val wm = windowManager.currentWindowMetrics
                val widthPx = wm.bounds.width()
                (widthPx / displayMetrics.density).toInt()

            } else {
                (displayMetrics.widthPixels / displayMetrics.density).toInt()
            }

            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidthDp)
            adView.setAdSize(adSize)

            // Kept in the field so onPause, onResume and onDestroy can reach the banner.
            this.adView = adView

            // Clearing the container first keeps a single banner in it.
            binding.bannerContainer.removeAllViews()
            binding.bannerContainer.addView(adView)

            val adRequest = AdRequest.Builder().build()

            adView.loadAd(adRequest)
            adView.setAdListener(ThemesBannerListener(this))

        }
    }

    @JvmField
    var isLoaded = false

    private var adView: AdView? = null

    override fun onDestroy() {
        try {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
            ThemeUtils.getPremiumPrefs(this).unregisterOnSharedPreferenceChangeListener(this)
            adView?.destroy()
        } catch (_: Exception) {

        }
        super.onDestroy()
    }

    override fun onPause() {
        try {
            adView?.pause()
        } catch (_: Exception) {

        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (adView != null) {
                adView?.resume()
            }
        } catch (_: Exception) {
        }
    }

    // The alert is shown only for the first lost connection
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }

        override fun onLost(network: Network) {
            if (!isNetworkLost) {
                // ConnectivityManager delivers callbacks off the main thread, so the dialog is
                // shown from a main-dispatcher coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    dialog.show()
                }
                // Set at once, before the coroutine has shown the dialog, so a second loss
                // arriving meanwhile does not launch another show.
                isNetworkLost = true
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "subIsActive") {

            // A missing value or a null preferences object counts as not subscribed;
            // notifyDataSetChanged then rebinds every row with the new unlock state.
            val current = sharedPreferences?.getBoolean("subIsActive", false) ?: false

            isSubscribed = current
            recommendedThemeAdapter.allUnlocked = current
            recommendedThemeAdapter.notifyDataSetChanged()

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
