/*
 * Shows a list of text styles: when online it fetches them from a remote service and marks each
 * one already saved in the local database, and when offline, or after the network is lost, it
 * shows only the saved styles. onCreate sets up the binding, DAO, adapter and network callback,
 * then chooses the loader; the button makes the same choice again. Both loaders replace the
 * contents of the shared textStyleList on the main thread and then notify the adapter. The
 * callback is registered in onCreate and unregistered in onDestroy.
 */
package multimedia.custom.keyboard.activity

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View

import app.actions.ActivityBackCallback
import keyboard.adapters.LocalizedMessage
import app.binding.TextStyleBinding
import app.talletor.db.TextStyleDao
import app.ads.nativecache.NetworkMonitor
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.hasInternetConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.TextStyleDataItem
import multimedia.custom.keyboard.api.TextStyleModel
import multimedia.custom.keyboard.database.DataBase
import multimedia.custom.keyboard.utils.MyApplication

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TextStyleActivity() : BaseActivity() {

    lateinit var binding: TextStyleBinding
    lateinit var context: TextStyleActivity
    /**
     * Read from the "fromKeyboard" intent extra; when it is false, onCreate sets isAdDisabled to
     * false on the application.
     */
    @JvmField var fromKeyboard = false
    lateinit var dao: TextStyleDao

    lateinit var textStyleAdapter: LocalizedMessage
    /**
     * Backing list handed to the adapter; both loaders clear and refill it on the main thread and
     * then call notifyDataSetChanged, so the adapter never sees a half-built list.
     */
    @JvmField val textStyleList = ArrayList<TextStyleDataItem>()

    @JvmField var networkMonitor: NetworkMonitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TextStyleBinding.inflate(layoutInflater)
        applyWindowInsets(binding.root)
        setContentView(binding.root)
        context = this
        dao = DataBase.dataBaseProvider.getDatabase(this).textStyleDao()

        fromKeyboard = intent.getBooleanExtra("fromKeyboard", false)

        onBackPressedDispatcher.addCallback(ActivityBackCallback(this@TextStyleActivity, 0))
        if (!fromKeyboard) (application as MyApplication).isAdDisabled = false

        networkMonitor = NetworkMonitor(context)
        networkMonitor?.register(networkCallback)

        binding.closeImage.setOnClickListener {
            finish()
        }

        binding.button.setOnClickListener {
            if (context.hasInternetConnection()) loadTextStyles() else loadLocalTextStyles()
        }

        if (createDeviceSettingsStore().isSubscriptionActive()) {
            binding.adLayout.visibility = View.GONE
        }

        // The adapter must be assigned before either loader runs, since both call
        // notifyDataSetChanged on this lateinit property.
        textStyleAdapter = LocalizedMessage(context, textStyleList)
        binding.recyclerView.adapter = textStyleAdapter

        if (hasInternetConnection()) loadTextStyles() else loadLocalTextStyles()
    }

    /**
     * Only a lost network causes a reload, from the database; regaining a connection does nothing,
     * so remote styles come back only through the button or a new onCreate.
     */
    @JvmField val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }

        override fun onLost(network: Network) {
            loadLocalTextStyles()
        }
    }

    override fun onDestroy() {
        networkMonitor?.unregister(networkCallback)
        super.onDestroy()
    }

    fun loadTextStyles() {
        binding.loadingLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // Shows the loading layout, then asks for the "text_style" styles asynchronously.
        ApiInterface.Companion.createService().fetchTextStyle("text_style")?.enqueue(object : Callback<TextStyleModel> {
            override fun onResponse(call: Call<TextStyleModel>, response: Response<TextStyleModel>) {
                // The DAO query runs on IO, and the work switches to Main before any view or the
                // shared list is touched.
                CoroutineScope(Dispatchers.IO).launch {
                    val favoriteItems = dao.getAll()
                    val remoteItems = ArrayList<TextStyleDataItem>()
                    // A null body or null data leaves remoteItems empty, so the list is cleared
                    // and the recycler hidden. For example, if the remote items are A and B and
                    // the database holds A with the same title and alphabets, then A is marked
                    // downloaded and B is not.
                    response.body()?.data?.forEach { item ->
                        // An item counts as downloaded when the database holds a style with the same title and alphabets
                        val isDownloaded = favoriteItems.any {
                            it.title == item.title && it.alphabets == item.alphabet
                        }
                        item.isDownloaded = isDownloaded
                        remoteItems.add(item)
                    }
                    withContext(Dispatchers.Main) {
                        textStyleList.clear()
                        textStyleList.addAll(remoteItems)
                        textStyleAdapter.notifyDataSetChanged()
                        binding.loadingLayout.visibility = View.GONE
                        binding.recyclerView.visibility =
                            if (textStyleList.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            // The existing list is left as it is; only the recycler and the loading layout are
            // hidden.
            override fun onFailure(call: Call<TextStyleModel>, t: Throwable) {
                binding.recyclerView.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
            }
        })
    }

    fun loadLocalTextStyles() {
        CoroutineScope(Dispatchers.Main).launch {
            val localStyles: ArrayList<TextStyleDataItem> =
                withContext(Dispatchers.IO) {
                    val allStyles = dao.getAll().mapTo(ArrayList()) {
                        // Null titles or alphabets from the database become empty strings.
                        TextStyleDataItem(it.title.orEmpty(), it.alphabets.orEmpty())
                    }

                    // Stored styles are always shown as downloaded.
                    allStyles.forEach { it.isDownloaded = true }

                    allStyles
                }

            textStyleList.clear()
            textStyleList.addAll(localStyles)
            textStyleAdapter.notifyDataSetChanged()

            binding.loadingLayout.visibility = View.GONE
            binding.recyclerView.visibility = if (textStyleList.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
