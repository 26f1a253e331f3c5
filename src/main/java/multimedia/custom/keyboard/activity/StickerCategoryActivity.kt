/*
 * Screen listing sticker categories: it builds an adapter over a shared list, fetches categories
 * from the API when online, and otherwise runs the network-error coroutine. A network callback
 * reruns that offline path whenever connectivity is lost. The adapter's unlockAll and the pro
 * banner follow the subscription flag, which is read at startup and updated through a preference
 * listener. onDestroy unregisters both the network callback and the preference listener.
 */
package multimedia.custom.keyboard.activity

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import app.callbacks.ButtonActionListener
import app.callbacks.WrappedCallback
import app.click.LanguageClickListener
import app.ads.nativecache.NetworkMonitor
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.getPremiumPrefs
import app.ads.nativecache.hasInternetConnection
import app.actions.StickerBackPressCallback
import app.actions.StickerCategoryCallback
import app.actions.StickerNetworkErrorCoroutine
import app.binding.StickerCategoryBinding
import keyboard.adapters.StickerCategoryAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.StickerItem
import multimedia.custom.keyboard.utils.MyApplication

class StickerCategoryActivity : BaseActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    @JvmField var subIsActive: Boolean = false
    lateinit var binding: StickerCategoryBinding
    lateinit var context: StickerCategoryActivity
    lateinit var stickerCategoryAdapter: StickerCategoryAdapter
    /**
     * Handed to the adapter as its stickers; this activity never fills it itself.
     */
    @JvmField val stickerCategoryList = ArrayList<StickerItem>()
    @JvmField var fromKeyboard: Boolean = false
    @JvmField var networkMonitor: NetworkMonitor? = null

    /**
     * onAvailable does nothing, so a returning connection does not reload; only onLost triggers
     * loadStickerCategories.
     */
    @JvmField val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
            }

            override fun onLost(network: Network) {
                loadStickerCategories()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StickerCategoryBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.root)
        setContentView(binding.root)
        context = this
        fromKeyboard = intent.getBooleanExtra("fromKeyboard", false)
        subIsActive = createDeviceSettingsStore().isSubscriptionActive()
        getPremiumPrefs()
            .registerOnSharedPreferenceChangeListener(this)
        onBackPressedDispatcher.addCallback(StickerBackPressCallback(this))

        if (!fromKeyboard) {
            (application as MyApplication).isAdDisabled = false
        }

        // Registered here and unregistered in onDestroy.
        networkMonitor = NetworkMonitor(context)
        networkMonitor!!.register(networkCallback)

        binding.retryButton.setOnClickListener(
            ButtonActionListener(6, this)
        )

        binding.backButton.setOnClickListener(
            LanguageClickListener(this, 5)
        )

        // The pro banner is only ever hidden in this activity, never shown again.
        if (subIsActive) {
           binding.proBanner.visibility = View.GONE
        }

        // Activity, list and host are set on the adapter before unlockAll is applied and the
        // adapter is attached.
        stickerCategoryAdapter = StickerCategoryAdapter().also {
            it.activity = context
            it.stickers = stickerCategoryList
            it.host = WrappedCallback(this)
        }
        stickerCategoryAdapter.unlockAll = subIsActive
        binding.recyclerView.adapter = stickerCategoryAdapter

        // A connection at startup chooses the API fetch; without one, the error coroutine runs
        // instead.
        if (context.hasInternetConnection()) {
            loadStickerList()
        } else {
            loadStickerCategories()
        }
    }

    override fun onDestroy() {
        networkMonitor?.unregister(networkCallback)
        getPremiumPrefs()
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * If no call is returned, the progress bar stays visible and nothing else happens.
     */
    fun loadStickerList() {
        // The progress bar shows while the no-internet layout is hidden.
        binding.progressBar.visibility = View.VISIBLE
        binding.rlNoInternetConnection.visibility = View.GONE
        val call = ApiInterface.Companion.createService()
            .fetchStickers("showAllSticker")
        // If createService() returns no call, no request is sent.
        call?.enqueue(StickerCategoryCallback(this))
    }

    fun loadStickerCategories() {
        // Launches StickerNetworkErrorCoroutine on the main dispatcher in a new scope.
        CoroutineScope(Dispatchers.Main).launch(block = StickerNetworkErrorCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * On a subscription change, unlockAll is updated and every row is redrawn; the banner is
     * hidden when true but not restored when false.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "subIsActive") {
            subIsActive =
                prefs?.getBoolean("subIsActive", false) == true
            stickerCategoryAdapter.unlockAll = subIsActive
            stickerCategoryAdapter.notifyDataSetChanged()
            if (subIsActive) {
                binding.proBanner.visibility = View.GONE
            }
        }
    }
}
