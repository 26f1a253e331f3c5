/*
 * Shows the home screen: it inflates the layout, checks that each required view exists, and fills
 * one shortcut list and four content lists into recycler adapters. onViewCreated reads the
 * subscription flag, registers for network and preference changes, sets up ads and click
 * listeners, then calls loadContent. loadContent either switches to the offline layout or builds
 * the adapters and enqueues a home-screen request whose callback receives this fragment.
 * isSubscribed is shared state: each adapter reads it when built, existing adapters get it again
 * when the "subIsActive" preference changes, and it decides whether ad views are shown and loaded.
 * onDestroyView undoes the preference and network registrations.
 */
package app.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.Cs
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import app.kotlin.results.SubscriptionStatus
import app.kotlin.results.isEnabled
import app.kotlin.results.isSelected
import app.ads.nativecache.AdCacheManager
import app.ads.nativecache.KeyboardContextUtils
import app.ads.nativecache.NativeAdRenderer
import app.ads.nativecache.ThemeUtils
import app.binding.FragmentHomeBinding
import app.hosts.ThemeHost
import gradient.GradientTextUtil
import app.callbacks.ClickRouter
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import app.click.ActionClickListener
import app.click.ClickHandler
import app.click.MultiActionClickListener
import app.keyboard.push.UpdateInfoCallback
import app.notification.NotificationParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import keyboard.adapters.BannerAdapter
import keyboard.adapters.MostDownloadedAdapter
import keyboard.adapters.NewItemsAdapter
import keyboard.adapters.ShortcutAdapter
import keyboard.adapters.ThemeAdapter

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.BaseActivity
import multimedia.custom.keyboard.activity.KeyStyleActivity
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity
import multimedia.custom.keyboard.activity.MainNewActivity
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity
import multimedia.custom.keyboard.api.AlldataItem
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.view.BannerIndicatorView
import multimedia.custom.keyboard.view.CustomRecyclerView
import multimedia.custom.keyboard.view.coverflow.RecyclerCoverFlow

class HomeFragment : Fragment,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Filled paths for the shortcut row; loadContent starts a background load only while this list
     * is empty, so a filled list is not fetched again on reload.
     */
    val shortcutList = ArrayList<String>()

    @JvmField
    val bannerList: ArrayList<AlldataItem> = ArrayList()
    @JvmField
    val mostDownloadedList: ArrayList<AlldataItem> = ArrayList()
    @JvmField
    val newItemsList: ArrayList<AlldataItem> = ArrayList()
    @JvmField
    val themeList: ArrayList<AlldataItem> = ArrayList()

    /**
     * Starts false and is set from the device settings store in onViewCreated, then from the
     * "subIsActive" preference; each adapter copies it when it is created in loadContent.
     */
    var isSubscribed: Boolean = false

    lateinit var shortcutAdapter: ShortcutAdapter

    lateinit var binding: FragmentHomeBinding

    lateinit var bannerAdapter: BannerAdapter
    lateinit var mostDownloadedAdapter: MostDownloadedAdapter
    lateinit var newItemsAdapter: NewItemsAdapter
    lateinit var themeAdapter: ThemeAdapter
    lateinit var dialog: AlertDialog

    var isLoading = false
    @JvmField
    var isRefreshing = false

    /**
     * Created once per fragment instance, so the same object is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    val networkCallback = HomeNetworkCallback(this)

    /**
     * Stops the spinner and shimmer only when both flags are true; reload clears isRefreshing, so
     * after a reload nothing stops here until that flag is set true again.
     */
    fun hideLoadingIfDone() {
        if (isLoading && isRefreshing) {
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            binding.skeletonShimmer.stopShimmer()
        }
    }

    // Every third click (counter back at 0) goes through the prompt instead of opening the screen directly
    fun handleFeatureClick(index: Int) {
        // A detached fragment has no activity, so the click is dropped without touching the
        // counter.
        val host = getActivity() ?: return
        // Trace of the stored counter over three clicks: 0 counts as the first click and stores 1;
        // 1 stores 2; 2 stores 3 and the reset below sets it back to 0 straight away.
        val count = KeyboardContextUtils.createDeviceStore(host).prefs.getInt("p_count", 0)
        val isFirstClick = count == 0
        val nextCount = count + 1
        KeyboardContextUtils.createDeviceStore(host).prefs.edit().putInt("p_count", nextCount).apply()
        // Keeps the stored value in the range 0 to 2, so the cycle repeats every three clicks.
        if (nextCount > 2) {
            KeyboardContextUtils.createDeviceStore(host).prefs.edit().putInt("p_count", 0).apply()
        }
        // Subscribed users always take the else branch and open the screen at once; for others,
        // only the click that found 0 is posted to the UI thread through HomeRetryRunnable.
        if (isFirstClick && !isSubscribed) {
            getActivity()?.let {
                it.runOnUiThread(HomeRetryRunnable(index, it, this))
            }
        } else {
            openActivityFor(index)
        }
    }

    /**
     * This field, not Fragment.getContext(), is what the rest of the class reads; onAttach assigns
     * it, and several methods check it for null before using it.
     */
    @JvmField
    var context: Context? = null

    /**
     * The field stays null here until onAttach sets it, unless the isAdded check passes during
     * construction.
     */
    constructor() : super() {
        if (isAdded()) {
            this.context = requireContext()
        }
    }

    /**
     * Sets the field before attachment; onAttach later overwrites it with the context it is given.
     */
    constructor(context: MainNewActivity) : super() {
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, as onCreateView requires;
        // the fragment manager adds the returned root.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // The id is recorded before each lookup so a missing view can be reported by name
        var missingId = R.id.indicator
        // Each failed lookup leaves this block through return@run, and control falls through to
        // the throw below with missingId still naming that view. When every lookup succeeds, the
        // return inside the inline block returns from onCreateView itself.
        run {
            val indicator = ViewBindings.findChildViewById(view, missingId) as BannerIndicatorView? ?: return@run
            missingId = R.id.change_your_keyboard
            val changeYourKeyboard = ViewBindings.findChildViewById(view, missingId) as MaterialButton? ?: return@run
            missingId = R.id.high_quality_themes
            val highQualityThemes = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@run
            missingId = R.id.choose_from
            val chooseFrom = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@run
            missingId = R.id.shortcutContainer
            val shortcutContainer = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.translate_icon
            val translateIcon = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = R.id.shortcut_icon
            val shortcutIcon = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = R.id.main_title
            val mainTitle = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@run
            missingId = R.id.shortcut_image
            val shortcutImage = ViewBindings.findChildViewById(view, missingId) as ShapeableImageView? ?: return@run
            missingId = R.id.most_downloaded_old_img
            val mostDownloadedOldImg = ViewBindings.findChildViewById(view, missingId) as ShapeableImageView? ?: return@run
            missingId = R.id.other_icon
            val otherIcon = ViewBindings.findChildViewById(view, missingId) as ShapeableImageView? ?: return@run
            missingId = R.id.top_background_image
            val topBackgroundImage = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_heart
            val heartImage = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_star
            val starImage = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.translate_image
            val translateImage = ViewBindings.findChildViewById(view, missingId) as ShapeableImageView? ?: return@run
            missingId = R.id.proIcon
            val proIcon = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.rating_star
            val ratingStar = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.hand_writing_img
            val handWritingImg = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.clipLayout
            // Looked up only to prove it exists; the result is not passed into the binding. The
            // same applies to third_layout, most_view_container and other_layout_kannada.
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.most_view_layout
            val mostViewLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.other_layout
            val otherLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.rate_layout
            val rateLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.third_layout
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.newly_added_layout
            val newlyAddedLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.most_view_container
            ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.most_view_layout_kannada
            val mostViewLayoutKannada = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.other_layout_kannada
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.swipeRefresh
            val swipeRefresh = ViewBindings.findChildViewById(view, missingId) as SwipeRefreshLayout? ?: return@run
            missingId = R.id.featureRecycler
            val featureRecycler = ViewBindings.findChildViewById(view, missingId) as RecyclerCoverFlow? ?: return@run
            missingId = R.id.trendingRecycler
            val trendingRecycler = ViewBindings.findChildViewById(view, missingId) as CustomRecyclerView? ?: return@run
            missingId = R.id.fontRecycler
            val fontRecycler = ViewBindings.findChildViewById(view, missingId) as CustomRecyclerView? ?: return@run
            missingId = R.id.themeTrendingRecycler
            val themeTrendingRecycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.otherRecycler
            val otherRecycler = ViewBindings.findChildViewById(view, missingId) as CustomRecyclerView? ?: return@run
            missingId = R.id.skeletonShimmer
            val skeletonShimmer = ViewBindings.findChildViewById(view, missingId) as ShimmerFrameLayout? ?: return@run
            missingId = R.id.themeText
            val themeText = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@run
            missingId = R.id.text1
            val mostViewText = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@run

            // The inflated root must be a CoordinatorLayout, otherwise this cast throws
            // ClassCastException even after every child was found.
            binding = FragmentHomeBinding(
                view as CoordinatorLayout,
                indicator, changeYourKeyboard, highQualityThemes, chooseFrom, shortcutContainer,
                translateIcon, shortcutIcon, mainTitle, shortcutImage, mostDownloadedOldImg,
                otherIcon, topBackgroundImage, heartImage, starImage, translateImage,
                proIcon, ratingStar, handWritingImg, mostViewLayout,
                otherLayout, rateLayout, newlyAddedLayout, mostViewLayoutKannada,
                swipeRefresh, featureRecycler, trendingRecycler, fontRecycler, themeTrendingRecycler,
                otherRecycler, skeletonShimmer, themeText, mostViewText
            )

            return binding.root
        }
        // Reached only when a lookup returned null; for example, a layout without
        // R.id.swipeRefresh ends here with missingId holding that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // The subscription flag is read synchronously so that updateAdVisibility and loadContent
        // below already see it, while the preference registration runs later on an IO thread.
        context?.let {
            isSubscribed = KeyboardContextUtils.createDeviceSettingsStore(it).isSubscriptionActive()
            CoroutineScope(Dispatchers.IO).launch {
                PreferenceRegistrar(it, this@HomeFragment).register()
            }
        }

        context?.let {
            val cm = it.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // The default-network callback needs API 24 (N); older versions register with an empty
            // NetworkRequest, which matches the default set of capabilities.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback)
            } else {
                cm.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    networkCallback
                )
            }
        }
        // Runs before loadContent so ad views are shown or hidden according to the flag read
        // above.
        updateAdVisibility()
        context?.apply {
            val topColor = getColor(R.color.left)
            val bottomColor = getColor(R.color.right)
            // Colours a text view with a gradient from the left colour to the right colour taken
            // from resources.
            GradientTextUtil.applyGradient(binding.text1, topColor, bottomColor)
        }

        // The listeners below are attached after the first load has been started; loadContent does
        // not depend on them.
        loadContent()

        // HomeSectionClickListener, HomeThemesClickListener, HomeKeyboardClickListener and
        // HomeMenuClickListener are each used for two views, told apart by the integer 0 or 1
        // given here.
        binding.highQualityThemes.setOnClickListener(
            HomeSectionClickListener(this, 0)
        )

        binding.chooseFrom.setOnClickListener(
            HomeThemesClickListener(this, 1)
        )

        // A pull-to-refresh gesture is passed to UpdateInfoCallback with code 7 and this fragment.
        binding.swipeRefresh.setOnRefreshListener(
            UpdateInfoCallback(7, this)
        )

        binding.ivHeart.setOnClickListener(
            HomeKeyboardClickListener(this, 1)
        )

        binding.ivStar.setOnClickListener(
            HomeMenuClickListener(this, 1)
        )

        binding.mainTitle.setOnClickListener(
            HomeThemesClickListener(this, 0)
        )

        // changeYourKeyboard and otherIcon both pass 12, but to different listener classes,
        // ClickRouter and NavigationClickListener.
        binding.changeYourKeyboard.setOnClickListener(
            ClickRouter(12, this)
        )

        binding.handWritingImg.setOnClickListener(
            HomeKeyboardClickListener(this, 0)
        )

        binding.topBackgroundImage.setOnClickListener(
            HomeMenuClickListener(this, 0)
        )

        binding.ratingStar.setOnClickListener(
            MultiActionClickListener(11, this)
        )

        binding.proIcon.setOnClickListener(
            ClickHandler(9, this)
        )

        binding.translateImage.setOnClickListener(
            ActionClickListener(8, this)
        )

        binding.otherIcon.setOnClickListener(
            NavigationClickListener(12, this)
        )

        binding.mostDownloadedOldImg.setOnClickListener(
            SettingsClickListener(13, this)
        )

        binding.shortcutImage.setOnClickListener(
            HomeSectionClickListener(this, 1)
        )
    }

    fun loadContent() {

        // With no context or no connection the screen shows otherLayout instead of the shortcut
        // row, and the spinner and shimmer are stopped so no loading state is left running.
        if (context == null || !ThemeUtils.hasInternetConnection(
                context!!
            )
        ) {
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            binding.skeletonShimmer.stopShimmer()
            binding.shortcutContainer.visibility = View.GONE
            binding.otherLayout.visibility = View.VISIBLE
            return
        }

        // Online state: the shortcut row is shown and otherLayout hidden, which is the reverse of
        // the offline branch above.
        binding.shortcutContainer.visibility = View.VISIBLE
        binding.otherLayout.visibility = View.GONE

        context?.let { ctx ->
            val shortcutListAdapters = shortcutList
            val shortcutClickListener = Cs(ctx, this)
            // Unlike the four adapters below, this one is rebuilt on every call, so each reload
            // attaches a fresh ShortcutAdapter with the current shortcutList.
            shortcutAdapter = ShortcutAdapter()
                .apply {
                    this.context = ctx
                    this.paths = shortcutListAdapters
                    this.host = shortcutClickListener
                }
            binding.fontRecycler.adapter = shortcutAdapter
            if (shortcutList.isEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    HomeShortcutsLoader(ctx, this@HomeFragment).load()
                }
            }
        }

        context?.let { ctx ->
            if (!::bannerAdapter.isInitialized) {
                val bannerAdapterAdapters = bannerList
                val bannerAdapterClickListener = ThemeHost(ctx, this)
                bannerAdapter = BannerAdapter()
                    .apply {
                        this.context = ctx
                        this.themes = bannerAdapterAdapters
                        this.host = bannerAdapterClickListener
                        // Takes the subscription flag as it stands now; onSharedPreferenceChanged
                        // later writes the new value to this same property.
                        this.isLocked = isSubscribed
                    }
                binding.featureRecycler.adapter = bannerAdapter
                // Items chosen in the cover-flow carousel are reported to HomeCoverFlowListener
                // with this fragment.
                binding.featureRecycler.setOnItemSelectedListener(
                    HomeCoverFlowListener(this)
                )
            }

            if (!::mostDownloadedAdapter.isInitialized) {
                val mostDownloadedAdapterAdapters = mostDownloadedList
                // The click target for this adapter is a Pair of the fragment and the context.
                val mostDownloadedAdapterClickListener = Pair(this, ctx)
                mostDownloadedAdapter = MostDownloadedAdapter()
                    .apply {
                        this.context = ctx
                        this.items = mostDownloadedAdapterAdapters
                        this.listener = mostDownloadedAdapterClickListener
                        this.unlocked = isSubscribed
                        // This adapter always gets showFooter = true. Only its unlocked flag
                        // follows the subscription state.
                        this.showFooter = true
                    }
                binding.trendingRecycler.adapter = mostDownloadedAdapter
            }

            if (!::newItemsAdapter.isInitialized) {
                val newItemsAdapterAdapters = newItemsList
                val newItemsAdapterClickListener = HomeThemeItemListener(this, ctx)
                newItemsAdapter = NewItemsAdapter(ctx, newItemsAdapterAdapters, newItemsAdapterClickListener)
                    .apply {
                        unlocked = isSubscribed
                    }
                // Both grids use two columns; each recycler gets its own GridLayoutManager,
                // because a layout manager cannot be shared between recycler views.
                val gridLayoutManager = GridLayoutManager(ctx, 2)
                binding.otherRecycler.layoutManager = gridLayoutManager
                binding.otherRecycler.adapter = newItemsAdapter
            }

            if (!::themeAdapter.isInitialized) {
                val themeAdapterAdapters = themeList
                val themeAdapterClickListener = HomeAllDataListener(this, ctx)
                themeAdapter = ThemeAdapter(ctx, themeAdapterAdapters, themeAdapterClickListener)
                    .apply {
                        allUnlocked = isSubscribed
                    }
                val gridLayoutManager = GridLayoutManager(ctx, 2)
                binding.themeTrendingRecycler.layoutManager = gridLayoutManager
                binding.themeTrendingRecycler.adapter = themeAdapter
            }
        }

        // Falls back to an empty string both when no words are stored and when context is null, so
        // the request below always gets a non-null second argument.
        val recommendedWords =
            context?.let {
                KeyboardContextUtils.createDeviceStore(it).prefs
                    .getString("THEME_RECOMMENDED_WORDS", "") as String
            } ?: ""

        // The request is queued asynchronously; NotificationParams with code 10 and this fragment
        // receives the result. The safe call skips enqueue if the service returns no call.
        ApiInterface.Companion.createService().fetchHomeScreen("showLatest", recommendedWords)?.enqueue(
            NotificationParams(
                10,
                this
            )
        )
    }

    fun reload() {

        // Same offline handling as loadContent, so a reload without a connection leaves the
        // offline layout showing.
        if (context == null || !ThemeUtils.hasInternetConnection(
                context!!
            )
        ) {
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            binding.skeletonShimmer.stopShimmer()
            binding.shortcutContainer.visibility = View.GONE
            binding.otherLayout.visibility = View.VISIBLE
            return
        }

        // Shimmer restarts before the load, and isRefreshing is cleared so hideLoadingIfDone
        // cannot stop it until the flag is set again.
        binding.skeletonShimmer.startShimmer()
        isRefreshing = false
        loadContent()
    }

    fun openActivityFor(index: Int) {
        // Only indices 0, 1 and 2 open a screen; any other index does nothing.
        when (index) {
            0 -> {
                startActivity(Intent(context, KeyboardBackgroundActivity::class.java))
            }

            1 -> {
                startActivity(Intent(context, KeyStyleActivity::class.java))
            }
            2 -> {
                startActivity(Intent(context, SoundAndVibrationSettingsActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        // Any exception from either unregister call is swallowed, so super.onDestroyView still
        // runs; a failed preference unregister also skips the network unregister.
        try {
            context?.let {
                val sp = ThemeUtils.getPremiumPrefs(
                    it
                )
                // Removes this fragment from the premium preferences, so "subIsActive" changes
                // stop reaching onSharedPreferenceChanged after the view is gone.
                sp.unregisterOnSharedPreferenceChangeListener(
                    this
                )
                (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(networkCallback)
            }
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the system keyboard settings updates the
        // layout at once.
        val status: SubscriptionStatus? = context?.let {
            KeyboardContextUtils.checkInputMethodStatus(
                it
            )
        }
        if (status != null) {
            // Both flags must be non-null, since !! throws otherwise; the layout is hidden only
            // when the input method is both enabled and selected, and a null status leaves
            // visibility as it was.
            if (status.isEnabled!! && status.isSelected!!)
                binding.mostViewLayout.visibility = View.GONE else binding.mostViewLayout.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigns the field that the rest of the fragment reads; it is set before onCreateView and
        // onViewCreated run.
        this.context = context
    }

    override fun onSharedPreferenceChanged(
        sp: SharedPreferences?,
        key: String?
    ) {
        // Every other key is ignored; a null preferences object reads as false.
        if (key == "subIsActive") {
            val isActive = sp?.getBoolean("subIsActive", false) ?: false
            isSubscribed = isActive
            // Adapters not yet built are skipped; they pick up isSubscribed when loadContent
            // creates them. Each built adapter is rebound in full with notifyDataSetChanged.
            if (::bannerAdapter.isInitialized) {
                bannerAdapter.isLocked = isActive
                bannerAdapter.notifyDataSetChanged()
            }
            if (::mostDownloadedAdapter.isInitialized) {
                mostDownloadedAdapter.unlocked = isSubscribed
                mostDownloadedAdapter.notifyDataSetChanged()
            }
            if (::newItemsAdapter.isInitialized) {
                newItemsAdapter.unlocked = isSubscribed
                newItemsAdapter.notifyDataSetChanged()
            }
            if (::themeAdapter.isInitialized) {
                themeAdapter.allUnlocked = isSubscribed
                themeAdapter.notifyDataSetChanged()
            }
            // Runs after the adapters so the ad container follows the new flag; while unsubscribed
            // this starts new ad loads on each change.
            updateAdVisibility()
        }
    }

    fun updateAdVisibility() {
        // When subscribed, only translateIcon is hidden and no ad is requested.
        if (isSubscribed) {
            binding.translateIcon.visibility = View.GONE
        } else {
            binding.translateIcon.visibility = View.VISIBLE
            (getActivity() as BaseActivity?)?.let {
                val adId = getString(R.string.high_ecpm_native_id_2)
                // The native ad is rendered with the large_native_ad layout into shortcutIcon, and
                // HomeAdStateListener receives its state.
                AdCacheManager.loadNativeAd(
                    it,
                    this,
                    adId,
                    NativeAdRenderer(
                        it,
                        false,
                        false,
                        R.layout.large_native_ad,
                        binding.shortcutIcon,
                        this,
                        HomeAdStateListener(this)
                    )

                )

                // An interstitial is requested on every call from this branch, with
                // HomeFullScreenAdListener as its callback.
                AdCacheManager.loadInterstitial(
                    it,
                    HomeFullScreenAdListener(this)
                )
            }
        }
    }
}
