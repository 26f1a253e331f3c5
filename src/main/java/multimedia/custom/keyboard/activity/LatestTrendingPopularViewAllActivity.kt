/*
 * Shows one category of keyboard themes, picked by the "tagName" intent extra, in a two-row grid
 * that scrolls sideways, with an adaptive banner ad unless a subscription is active. onCreate
 * builds the binding from looked-up child views, sets the title, gives the ThemeAdapter the items
 * list, and enqueues the API call for that category with a PopularLoadListener as its callback.
 * The activity listens to the premium preferences, and a change to "subIsActive" updates the
 * adapter's unlock flag and re-runs loadBannerAd. The listener is registered in onCreate and
 * unregistered in onDestroy, where the banner is also destroyed.
 */
package multimedia.custom.keyboard.activity

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.actions.BackPressedCallback3
import app.actions.LatestTrendingAdFailureHandler
import app.actions.LatestTrendingItemClickListener
import keyboard.adapters.ThemeAdapter
import app.callbacks.NavigationClickListener
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.ThemeUtils
import listeners.PopularLoadListener
import app.binding.LatestBinding

import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.AlldataItem
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.CustomStatusBar

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class LatestTrendingPopularViewAllActivity:
    BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Assigned in onCreate; any use before that throws because the property is lateinit.
     */
    lateinit var binding: LatestBinding
    /**
     * Category key from the intent; it chooses both the title and which API call is made.
     */
    var tagName = ""
    lateinit var context: LatestTrendingPopularViewAllActivity
    /**
     * Created in onCreate; onSharedPreferenceChanged uses it, so preference changes must not
     * arrive before onCreate has run.
     */
    lateinit var themesPagingAdapter: ThemeAdapter
    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * The list object itself is handed to the adapter, and its entries may be null.
     */
    val items = ArrayList<AlldataItem?>()

    /**
     * Read from the device settings store at creation and updated from preference changes; when
     * true no banner is requested and the adapter shows every theme unlocked.
     */
    @JvmField
    var isSubActive: Boolean = false
    @JvmField
    var adLoaded: Boolean = false
    /**
     * The banner now attached to adFrame; null before the first load and whenever a subscription
     * is active.
     */
    var adView: AdView? = null
    /**
     * The previous banner is always destroyed first, so repeated calls, such as after a
     * subscription change, never leave two live AdViews; with a subscription active the container
     * is hidden and no request is made.
     */
    fun loadBannerAd() {
        adView?.destroy()
        adView = null
        if (isSubActive) {
            binding.bannerContainer.visibility = View.GONE
            return
        }

        binding.bannerContainer.visibility = View.VISIBLE
        val newAdView = AdView(this)
        newAdView.adUnitId = getString(R.string.gift_keyboard_banner)


        val displayMetrics = resources.displayMetrics
        // On API 30 and later the width comes from the current window bounds; older versions use
        // the display's widthPixels.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }
        // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.75 gives 392 dp,
        // which sizes an anchored banner for the current orientation.
        val adWidth = (width / displayMetrics.density).toInt()
        newAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth))

        adView = newAdView

        // Clears the frame so the new banner is its only child.
        binding.adFrame.removeAllViews()
        binding.adFrame.addView(newAdView)

        val adRequest = AdRequest.Builder().build()
        newAdView.loadAd(adRequest)
        newAdView.adListener = LatestTrendingAdFailureHandler(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is later cast to ConstraintLayout and used as the
        // content view.
        val rootView = layoutInflater.inflate(2131492902, null, false)
        // Each required child view is looked up; a missing one aborts with its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        val bannerContainer = ViewBindings.findChildViewById(rootView, 2131296582) as FrameLayout? ?: missingView(2131296582)
        val adFrame = ViewBindings.findChildViewById(rootView, 2131296583) as FrameLayout? ?: missingView(2131296583)
        val backButton = ViewBindings.findChildViewById(rootView, 2131296638) as AppCompatImageView? ?: missingView(2131296638)
        // These views are only checked for presence and are not kept in the binding.
        ViewBindings.findChildViewById(rootView, 2131296650) as AppCompatImageView? ?: missingView(2131296650)
        ViewBindings.findChildViewById(rootView, 2131296745) as LinearLayout? ?: missingView(2131296745)
        val main = rootView as ConstraintLayout
        val progressBar = ViewBindings.findChildViewById(rootView, 2131296869) as ProgressBar? ?: missingView(2131296869)
        val recyclerView = ViewBindings.findChildViewById(rootView, 2131296950) as RecyclerView? ?: missingView(2131296950)
        ViewBindings.findChildViewById(rootView, 2131297022) as CustomStatusBar? ?: missingView(2131297022)
        ViewBindings.findChildViewById(rootView, 2131297087) as MaterialTextView? ?: missingView(2131297087)
        val titleText = ViewBindings.findChildViewById(rootView, 2131297137) as MaterialTextView? ?: missingView(2131297137)
        // The root ConstraintLayout fills both the first and the fifth slot of the binding.
        binding = LatestBinding(
            main, bannerContainer, adFrame, backButton, main, progressBar, recyclerView, titleText
        )
        applyWindowInsets(this, binding.main)
        setContentView(binding.root)
        (application as MyApplication).isAdDisabled = false

        context = this@LatestTrendingPopularViewAllActivity

        // The caller must supply the "tagName" extra; without it the !! throws and creation fails.
        tagName = intent.getStringExtra("tagName")!!


        // Subscription state is read before the adapter and the banner are set up, because both
        // depend on it.
        isSubActive = context.createDeviceSettingsStore().isSubscriptionActive()

        ThemeUtils.getPremiumPrefs(this)
            .registerOnSharedPreferenceChangeListener(this)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback3(this, 0))
        // An unknown tag leaves the title as the layout set it.
        when (tagName) {
            "showLatest" ->{
                binding.titleText.text = ThemeUtils.getStringRes(this, R.string.latest)
            }
            "showPopuler" ->{
                binding.titleText.text = ThemeUtils.getStringRes(this, R.string.popular)
            }
            "showTrendingKeyboards" ->{
                binding.titleText.text = ThemeUtils.getStringRes(this, R.string.trending)
            }
        }
        binding.backButton.setOnClickListener(
            NavigationClickListener(6, this)
        )
        themesPagingAdapter = ThemeAdapter(
            context, items, LatestTrendingItemClickListener(
                this
            )
        )
        themesPagingAdapter.allUnlocked = isSubActive

        // With HORIZONTAL orientation the span count of 2 means two rows, and the grid scrolls
        // sideways.
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = themesPagingAdapter

        // "showPopuler" uses fetchTemplates, while the other two tags use their own calls; every
        // call gets the tag and an empty second argument, and any other tag gives null, so no
        // request is made.
        val themesCall = when (tagName) {
            "showPopuler" -> {
                ApiInterface.Companion.createService().fetchTemplates(tagName, "")
            }
            "showLatest" -> {
                binding.titleText.text = ThemeUtils.getStringRes(this, R.string.latest)
                ApiInterface.Companion.createService().fetchLatestKeyboards(tagName, "")
            }
            "showTrendingKeyboards" -> {
                binding.titleText.text = ThemeUtils.getStringRes(this, R.string.trending)
                ApiInterface.Companion.createService().fetchTrendingKeyboards(tagName, "")
            }
            else -> null
        }
        themesCall?.enqueue(
            PopularLoadListener(28, this)
        )

        loadBannerAd()

        // Analytics errors are swallowed so they cannot stop the screen from opening.
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LatestTrendingPopularViewAllActivity")
            FirebaseAnalytics.getInstance(this)
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (_: Exception) { }

    }

    /**
     * The listener is unregistered and the banner destroyed before super.onDestroy, and errors
     * from either are ignored.
     */
    override fun onDestroy() {
        try {
            ThemeUtils.getPremiumPrefs(this)
                .unregisterOnSharedPreferenceChangeListener(this)
            adView?.destroy()
        } catch (_: Exception) { }
        super.onDestroy()
    }

    /**
     * The banner is paused and resumed in step with the activity, ignoring errors.
     */
    override fun onPause() {
        try { adView?.pause() } catch (t: Exception) {}
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try { adView?.resume() } catch (_: Exception) { }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?, key: String?
    ) {
        // Other keys are ignored, and a null preferences object counts as not subscribed; the full
        // redraw updates every lock badge, then the banner is hidden or reloaded to match.
        if (key == "subIsActive") {
            isSubActive = sharedPreferences?.getBoolean(key, false) ?: false
            themesPagingAdapter.allUnlocked = isSubActive
            themesPagingAdapter.notifyDataSetChanged()
            loadBannerAd()
        }
    }

}
