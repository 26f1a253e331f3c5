/*
 * Sets up the application process and drives app-open ads around it. onCreate starts a purchase
 * query on an IO coroutine, then emoji setup, the ads start-up on the main dispatcher and Firebase
 * set-up, each in a try whose exception is swallowed so startup goes on. It then registers the process
 * lifecycle observer and builds the AppOpenAdManager. Activity start callbacks record the current
 * activity, and when the whole process comes to the foreground, onMoveToForeground passes that
 * activity to the manager's showAd. The manager keeps one cached ad with its load time plus
 * loading and showing flags, and every dismissal or failed show clears the cache and starts the
 * next load.
 */
package multimedia.custom.keyboard.utils

import app.ads.AdsInitCoroutine
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.locale.ActivityLifecycleListener
import app.locale.ActivityLocaleUpdater
import app.locale.ConfigurationChangeListener
import app.locale.ConfigurationLocaleUpdater
import app.locale.LocaleState
import helpers.PurchaseQueryListener
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity
import multimedia.custom.keyboard.activity.SplashActivity

class MyApplication() : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Built at the end of onCreate, which runs before any activity starts, so onActivityStarted
     * can read it.
     */
    lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Not replaced while isShowingAd is true, so it keeps the activity the ad was shown over;
     * onMoveToForeground reads it.
     */
    var currentActivity: Activity? = null
    /**
     * Read only in onMoveToForeground; when true, no ad is shown on foregrounding.
     */
    var isAdDisabled = false
    /** The app's locale, read from the prefs at start; App language hands it the chosen one. */
    lateinit var localeState: LocaleState

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(this)
        // Each new activity and each configuration change takes the stored app locale.
        localeState = LocaleState(createDeviceStore().prefs)
        registerActivityLifecycleCallbacks(ActivityLifecycleListener(ActivityLocaleUpdater(0, localeState)))
        registerComponentCallbacks(ConfigurationChangeListener(ConfigurationLocaleUpdater(localeState, this)))

        // The purchase query runs on the IO dispatcher and onCreate does not wait for it.
        CoroutineScope(Dispatchers.IO).launch(block = PurchaseQueryListener(this))

        try {
            EmojiCompat.init(this)
        } catch (e: Exception) {
        }

        try {
            // Ads start-up runs in the global scope, so it is not cancelled with any activity.
            GlobalScope.launch(Dispatchers.Main, block = AdsInitCoroutine(this, null))
        } catch (e: Exception) {
        }

        try {
            FirebaseApp.initializeApp(applicationContext)
        } catch (e: Exception) {
        }


        // Observes process-level start, so onMoveToForeground fires once each time the app as a
        // whole returns to the foreground, not on every activity switch.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAdManager = AppOpenAdManager()

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Called once the ad flow ends, whether the ad was dismissed, failed to show or was not ready.
     */
    interface InitListener {
        fun onInitialized()
    }

    /** Inner class that loads and shows app open ads. */
    inner class AppOpenAdManager {
        var ad: AppOpenAd? = null
        var isLoading = false
        var isShowingAd = false

        /**
         * Wall-clock millis of the last successful load; an ad loaded at 1,000 ms stays fresh
         * while the current time is below 14,401,000 ms.
         */
        var loadTime: Long = 0

        /**
         * Returns early while a load is running or a fresh ad is cached; otherwise it resolves the
         * ad unit id and starts one load whose callbacks clear isLoading.
         */
        fun loadAd(context: Context) {
            // A cached ad stays usable for four hours.
            if (isLoading || (ad != null && Date().time - loadTime < 14400000L))
                return

            // A stored open_ad_id preference wins; an empty value falls back to the admob_open_id
            // string resource.
            var cloudId = createDeviceStore().prefs.getString("open_ad_id", "") as String

            cloudId = if (cloudId.isEmpty())
                getString(R.string.admob_open_id)
            else
                createDeviceStore().prefs.getString("open_ad_id", "") as String

            // Set before the load starts so a second call arriving before a callback is ignored.
            isLoading = true

            val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(p0: AppOpenAd) {
                    ad = p0
                    isLoading = false
                    loadTime = Date().time
                    Log.d("LOG_TAG", "onAdLoaded.")
                }


                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error.
                    isLoading = false
                    Log.d("LOG_TAG", "onAdFailedToLoad: " + loadAdError.message)
                }
            }

            AppOpenAd.load(context, cloudId, AdRequest.Builder().build(), loadCallback)
        }

        /**
         * Returns without calling the callback when the user holds a subscription or an ad is
         * already showing.
         */
        fun showAd(activity: Activity, callback: InitListener) {
            if (createDeviceSettingsStore().isSubscriptionActive()) {
                return
            }
            if (isShowingAd) {
                Log.d("LOG_TAG", "The app open ad is already showing.")
                return
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (ad == null || Date().time - loadTime >= 14400000L) {
                Log.d("LOG_TAG", "The app open ad is not ready yet.")
                callback.onInitialized()
                loadAd(activity)
                return
            }

            Log.d("LOG_TAG", "Will show ad.")
            // Both end paths clear the ad, reset isShowingAd, notify the caller and start a fresh
            // load, so each cached ad is shown at most once.
            ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ad = null
                    isShowingAd = false
                    Log.d("LOG_TAG", "onAdDismissedFullScreenContent.")
                    callback.onInitialized()
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    ad = null
                    isShowingAd = false
                    Log.d(
                        "LOG_TAG",
                        "onAdFailedToShowFullScreenContent: " + p0.message
                    )
                    callback.onInitialized()
                    loadAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("LOG_TAG", "onAdShowedFullScreenContent.")
                }
            })
            // Set before show so a foreground event during display returns early and
            // onActivityStarted stops replacing currentActivity.
            isShowingAd = true
            ad?.show(activity)
        }
    }


    /** LifecycleObserver methods  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        currentActivity?.let {
            // Splash and keyboard setup screens never get an ad.
            if (!isAdDisabled && it !is SplashActivity && it !is KeyBoardSetupActivity) {
                appOpenAdManager.showAd(it, AdCompletionCallback())
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToPause() {
    }
}
