/*
 * Lists the categories fetched for "text_art", marks those already stored in the local database,
 * and falls back to a no-internet panel when offline. onCreate sets up the DAOs, an adapter bound
 * to talleTorCategoryList and a network monitor whose lost callback switches to the offline panel.
 * It then calls the API or the offline loader based on connectivity at that moment. Fetched items
 * are matched against stored rows on the IO dispatcher, and the list is replaced on the main
 * thread. activityLauncher takes a category returned with its position and swaps that one row in
 * place. The network callback is unregistered in onDestroy.
 */
package multimedia.custom.keyboard.activity

import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import keyboard.adapters.TalleTorCategoryAdapter
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.actions.BackPressHandler
import app.talletor.db.TalleTorCategoryDao
import app.talletor.db.TalleTorDao
import app.binding.TalleTorCategoryBinding
import app.ads.nativecache.NetworkMonitor
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.hasInternetConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.TalleTorCategoryItem
import multimedia.custom.keyboard.api.TalleTorCategoryModel
import multimedia.custom.keyboard.database.DataBase
import multimedia.custom.keyboard.utils.MyApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class TalleTorCategoryActivity : BaseActivity() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: TalleTorCategoryBinding
    lateinit var context : TalleTorCategoryActivity
    lateinit var talleTorCategoryDao: TalleTorCategoryDao
    lateinit var talleTorDao: TalleTorDao
    /**
     * Shared by the adapter, the API callback and activityLauncher. In the shown code it is
     * changed only on the main thread.
     */
    @JvmField val talleTorCategoryList = arrayListOf<TalleTorCategoryItem>()
    lateinit var talleTorCategoryAdapter: TalleTorCategoryAdapter

    @JvmField var fromKeyboard = false

    @JvmField var networkMonitor: NetworkMonitor? = null
    @JvmField val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Network connected
        }

        // Connectivity callbacks arrive off the main thread. loadOfflineCategories posts its view
        // changes to Dispatchers.Main, so it can be called from here.
        override fun onLost(network: Network) {
            loadOfflineCategories() // network disconnect hone par offline mode
        }

    }




    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TalleTorCategoryBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.main)
        setContentView(binding.root)
        context = this


        talleTorCategoryDao = DataBase.dataBaseProvider.getDatabase(this).talleTorCategoryDao()
        talleTorDao = DataBase.dataBaseProvider.getDatabase(context).talleTorDao()
        fromKeyboard = intent.getBooleanExtra("fromKeyboard",false)
        onBackPressedDispatcher.addCallback(BackPressHandler(this, 1))
        if(!fromKeyboard){
            (application as MyApplication).isAdDisabled = false
        }

        networkMonitor = NetworkMonitor(context) // Jab network drop ho (offline mode)
        // Registration is paired with the unregister in onDestroy, which keeps the callback from
        // touching views after the activity is gone.
        networkMonitor?.register(networkCallback)

        binding.ivBack.setOnClickListener(NavigationClickListener(9, this))
        binding.btnAction.setOnClickListener(SettingsClickListener(11, this))
        if(createDeviceSettingsStore().isSubscriptionActive()){
            binding.adContainer.visibility = View.GONE
        }

        // The adapter is attached before any data arrives, so it starts empty until the API
        // response fills the list.
        talleTorCategoryAdapter = TalleTorCategoryAdapter().also {
            it.activity = context
            it.items = talleTorCategoryList
        }
        binding.recyclerView.adapter = talleTorCategoryAdapter
        // Connectivity is checked only once here. Later drops reach the screen through
        // networkCallback.onLost.
        if (hasInternetConnection()){
            callTalleTorCategoryApi()
        } else {
            loadOfflineCategories()
        }
    }

    override fun onDestroy() {
        networkMonitor?.unregister(networkCallback)
        super.onDestroy()
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires. With five rows, a result with position 3 replaces row 3
     * and redraws only that row. A result with position -1 or 7 is ignored.
     */
    @JvmField val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A changed category comes back with its position, and that row is redrawn with it.
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            val position = data.getIntExtra("talleTorCategoryPositionKey", -1)
            // The nullable cast turns a missing extra into null instead of throwing.
            val item = data.getSerializableExtra("talleTorCategoryKey") as TalleTorCategoryItem?
            if (item != null && position in talleTorCategoryList.indices) {
                talleTorCategoryList[position] = item
                talleTorCategoryAdapter.notifyItemChanged(position)
            }
        }
    }



    fun callTalleTorCategoryApi() {
        binding.progressBar.visibility = View.VISIBLE
        // Hiding the offline panel here lets a fresh call replace an earlier offline state.
        binding.noInternetLayout.visibility = View.GONE

        ApiInterface.Companion.createService().fetchTalleTorCategory("text_art")
            ?.enqueue(object : Callback<TalleTorCategoryModel> {
                // An HTTP error status still arrives here, with a null body, so it ends with an
                // empty, hidden list.
                override fun onResponse(
                    call: Call<TalleTorCategoryModel>,
                    response: Response<TalleTorCategoryModel>
                ) {
                    // The Room query runs on the IO dispatcher because Room rejects main-thread
                    // queries by default.
                    CoroutineScope(Dispatchers.IO).launch {
                        val roomList = talleTorCategoryDao.getAll()
                        val fetched = arrayListOf<TalleTorCategoryItem>()
                        // An item counts as downloaded when any stored row has the same name. With
                        // stored "Hearts" and "Stars" and fetched "Stars" and "Cats", only "Stars"
                        // is marked. Null data leaves the list empty, so the list is hidden.
                        response.body()?.data?.forEach { item ->
                            val isDownloaded = roomList.firstOrNull { it.name == item.catName } != null
                            item.isDownloaded = isDownloaded
                            fetched.add(item)
                        }
                        // The list and views are updated only on the main thread, so the adapter
                        // never sees the list change from a background thread.
                        withContext(Dispatchers.Main) {
                            talleTorCategoryList.clear()
                            talleTorCategoryList.addAll(fetched)
                            // The whole list is replaced, so a full refresh is used instead of
                            // per-item notifications.
                            talleTorCategoryAdapter.notifyDataSetChanged()
                            binding.progressBar.visibility = View.GONE
                            binding.recyclerView.visibility =
                                if (talleTorCategoryList.isNotEmpty()) View.VISIBLE
                                else View.GONE
                        }
                    }
                }

                // Retrofit delivers this on the main thread on Android. It hides the spinner and
                // the list but does not show noInternetLayout.
                override fun onFailure(call: Call<TalleTorCategoryModel>, t: Throwable) {
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

            })
    }

    /**
     * Hides the list and spinner and shows the no-internet panel. Its stored entries are left
     * untouched, so a later successful call can show them again.
     */
    fun loadOfflineCategories() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.noInternetLayout.visibility = View.VISIBLE
        }
    }



}
