/*
 * Shows keyboard themes in a two-column grid above a server-loaded category list, plus an adaptive
 * banner ad unless a subscription is active. onCreate reads the subscription state and intent
 * extras, and registers a premium-preferences listener and a NetworkMonitor callback. It then
 * loads the banner and either requests categories or, with no connection, shows the offline
 * layout. loadThemesForCategory fills the shared themes list from the themesByCategory cache or
 * requests that category from the server. A subscription change updates the adapter and rebuilds
 * the banner through loadBannerAd. navigateBack finishes the screen, first opening MainNewActivity
 * when the screen was opened from the keyboard.
 */
package multimedia.custom.keyboard.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.actions.ViewAllThemesAdFailureHandler
import app.actions.ViewAllThemesBackPressedCallback
import app.actions.ViewAllThemesItemClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ads.nativecache.NetworkMonitor
import app.ads.nativecache.ThemeUtils
import app.ads.nativecache.createDeviceSettingsStore
import app.binding.ViewAllThemesBinding
import app.cache.DelegatingCallback
import app.click.ClickDispatcher
import app.click.MultiActionClickListener

import com.google.android.gms.internal.ads.CategoryThemesCallback
import com.google.firebase.analytics.FirebaseAnalytics

import keyboard.adapters.ThemeCategoryAdapter
import keyboard.adapters.ThemeAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import multimedia.custom.keyboard.api.AlldataItem
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.CategoryItem
import multimedia.custom.keyboard.utils.MyApplication

import java.util.ArrayList
import java.util.HashMap

class ViewAllThemesActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    lateinit var context: ViewAllThemesActivity
    lateinit var binding: ViewAllThemesBinding
    @JvmField
    var category: CategoryItem? = null
    /**
     * Read from the intent; it decides whether onCreate resets isAdDisabled and whether
     * navigateBack opens MainNewActivity.
     */
    private var fromKeyboard = false
    @JvmField
    var isSubscribed = false
    @JvmField
    var isRetrying = false
    private var adView: AdView? = null
    private var networkMonitor: NetworkMonitor? = null

    @JvmField
    val categories = ArrayList<CategoryItem>()
    @JvmField
    val themes = ArrayList<AlldataItem>()

    @JvmField
    var categoryAdapter: ThemeCategoryAdapter? = null
    @JvmField
    var themeAdapter: ThemeAdapter? = null

    @JvmField
    val themesByCategory = HashMap<String, ArrayList<AlldataItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewAllThemesBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this

        isSubscribed = context.createDeviceSettingsStore().isSubscriptionActive()

        if (intent.hasExtra("categoryItemModel")) {
            category = intent.getSerializableExtra("categoryItemModel") as CategoryItem
        }
        fromKeyboard = intent.getBooleanExtra("fromKeyboard", false)


        ThemeUtils.getPremiumPrefs(this).registerOnSharedPreferenceChangeListener(this)

        // Only launches that did not come from the keyboard set the app-wide isAdDisabled back to
        // false; keyboard launches leave it unchanged.
        if (!fromKeyboard) {
            (application as MyApplication).isAdDisabled = false
        }

        // The monitor is kept so onDestroy can unregister the same callback.
        networkMonitor = NetworkMonitor(this).apply { register(networkCallback) }

        onBackPressedDispatcher.addCallback(this, ViewAllThemesBackPressedCallback(this))

        MultiActionClickListener(9, this).apply {
            binding.backButton.setOnClickListener(this)
        }

        ClickDispatcher(this, 10).apply {
            binding.actionButton.setOnClickListener(this)
        }

        loadBannerAd()

        themeAdapter = ThemeAdapter(
            context, themes, ViewAllThemesItemClickListener(this)
        ).apply {
            allUnlocked = isSubscribed
        }

        GridLayoutManager(this, 2).also {
            binding.themeList.layoutManager = it
        }

        binding.themeList.adapter = themeAdapter

        // Without a connection no category request is made and only the offline layout is shown.
        if (ThemeUtils.hasInternetConnection(this)) loadCategories()
        else refreshData()

        try {
            val bundle = Bundle()
            // Logs a screen_view event naming this screen; any failure to log it is ignored.
            bundle.putString("screen_name", "ViewAllThemesActivity")
            FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
        } catch (_: Exception) {

        }

    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }

        override fun onLost(network: Network) {
            // Any loss shows the offline layout; onAvailable is empty, so nothing here reloads
            // when a network returns.
            refreshData()
        }
    }

    fun refreshData() {
        // Posted to the main dispatcher because network callbacks arrive off the main thread;
        // onCreate also calls it directly.
        CoroutineScope(Dispatchers.Main).launch {
            binding.progressBar.visibility = View.GONE
            binding.offlineLayout.visibility = View.VISIBLE
        }
    }

    fun loadCategories() {
        // The category list gets its adapter only once
        if (categoryAdapter == null) {
            // The adapter receives this activity, the shared categories list and two fonts loaded
            // from resources.
            val adapter = ThemeCategoryAdapter()
            adapter.activity = context
            adapter.categories = categories
            adapter.boldTypeface = ResourcesCompat.getFont(context, 2131230721)
            adapter.regularTypeface = ResourcesCompat.getFont(context, 2131230724)
            categoryAdapter = adapter
            binding.categoryList.adapter = adapter
        }
        // The list is made visible before the request completes; the response goes to
        // DelegatingCallback along with this activity.
        binding.categoryList.visibility = View.VISIBLE
        ApiInterface.Companion.createService().fetchCategories("showAllCategory")?.enqueue(DelegatingCallback(10, this) as retrofit2.Callback<multimedia.custom.keyboard.api.CategoryDataModel>)
    }

    fun loadBannerAd() {
        // Any previous banner is destroyed and dropped first, so repeated calls from subscription
        // changes leave at most one AdView.
        adView?.destroy()
        adView = null
        if (isSubscribed) {
            binding.adFrame.visibility = View.GONE
        } else {
            binding.adFrame.visibility = View.VISIBLE
            val adView = AdView(this)
            adView.adUnitId = getString(2131820597)
            val displayMetrics = resources.displayMetrics
            // Width in pixels, converted to dp on the next line; for example 1440 px at density
            // 3.5 gives 411.4, truncated to 411.
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width()
            } else {
                displayMetrics.widthPixels
            }
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (width / displayMetrics.density).toInt()))
            this.adView = adView
            binding.bannerContainer.removeAllViews()
            binding.bannerContainer.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
            adView.setAdListener(ViewAllThemesAdFailureHandler(this))
        }
    }

    override fun onDestroy() {

        networkMonitor?.unregister(networkCallback)

        try {
            adView?.destroy()
        } catch (_: Exception) {

        }
        ThemeUtils.getPremiumPrefs(this).unregisterOnSharedPreferenceChangeListener(this)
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
            adView?.resume()
        } catch (_: Exception) {

        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A missing value counts as not subscribed; the grid rebinds with the new unlock state,
        // and loadBannerAd either hides the ad frame or builds a fresh banner.
        if (key == "subIsActive") {

            val current = sharedPreferences?.getBoolean("subIsActive", false) ?: false

            isSubscribed = current
            themeAdapter?.apply {
                allUnlocked = current
                notifyDataSetChanged()
            }
            loadBannerAd()

        }
    }

    fun navigateBack() {
        // MainNewActivity is started before finish() only for keyboard launches; otherwise the
        // screen just closes.
        if (fromKeyboard) startActivity(Intent(context, MainNewActivity::class.java))
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Uses the cached themes of a category, else asks the server for them
        @JvmStatic
        fun loadThemesForCategory(
            viewAllThemesActivity: ViewAllThemesActivity,
            categoryName: String?,
        ) {
            // The progress bar shows and the grid hides before either branch runs; the cached path
            // below reverses both.
            viewAllThemesActivity.binding.progressBar.visibility = View.VISIBLE
            viewAllThemesActivity.binding.themeList.visibility = View.GONE

            val categoryThemes = viewAllThemesActivity.themesByCategory[categoryName]
            if (categoryThemes != null)
                // Although launched on IO, the work switches straight to Main, since the list and
                // adapter must be touched on the UI thread.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        viewAllThemesActivity.themes.clear()
                        viewAllThemesActivity.themes.addAll(categoryThemes)
                        viewAllThemesActivity.themeAdapter?.notifyDataSetChanged()
                        viewAllThemesActivity.binding.progressBar.visibility = View.GONE
                        viewAllThemesActivity.binding.themeList.visibility = View.VISIBLE
                    }
                }
            else {
                // The request passes the category name and an empty third argument, and
                // CategoryThemesCallback receives both the activity and the name. With a null name
                // and no cache entry, nothing is requested and the progress bar stays visible.
                if (categoryName != null) ApiInterface.Companion.createService().fetchTemplatesByCategory(
                    "showTemplateByCategory", categoryName, ""
                )?.enqueue(CategoryThemesCallback(viewAllThemesActivity, categoryName))
            }
        }
    }
}
