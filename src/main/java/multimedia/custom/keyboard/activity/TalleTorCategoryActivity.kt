package multimedia.custom.keyboard.activity

import W6.b_2
import W6.d_2
import W6.y_2
import app.callbacks.NavigationClickListener
import app.callbacks.SettingsClickListener
import keyboard.adapters.TalleTorCategoryAdapter
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.CategoryBackPressHandler
import app.talletor.db.TalleTorCategoryDao
import app.talletor.db.TalleTorDao
import app.binding.TalleTorCategoryBinding
import app.ads.nativecache.KeyboardContextUtils
import app.ads.nativecache.NetworkMonitor
import helpers.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.TrendingLoadListener
import multimedia.custom.keyboard.api.ApiInterface
import multimedia.custom.keyboard.api.TalleTorCategoryItem
import multimedia.custom.keyboard.api.TalleTorCategoryModel
import multimedia.custom.keyboard.database.DataBase
import multimedia.custom.keyboard.utils.MyApplication
import results.CategoryResultCallback

@Suppress("DEPRECATION")
class TalleTorCategoryActivity : BaseActivity() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: TalleTorCategoryBinding
    lateinit var context : TalleTorCategoryActivity
    lateinit var talleTorCategoryDao: TalleTorCategoryDao
    lateinit var talleTorDao: TalleTorDao
    val talleTorCategoryList = arrayListOf<TalleTorCategoryItem>()
    lateinit var talleTorCategoryAdapter: TalleTorCategoryAdapter

    var fromKeyboard = false

    var networkMonitor: NetworkMonitor? = null
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Network connected
        }

        // loadOfflineCategories posts its work to the main dispatcher, so it can be called from
        // whatever thread delivers this callback.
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


        talleTorCategoryDao = DataBase.getDatabase(this).talleTorCategoryDao()
        talleTorDao = DataBase.getDatabase(context).talleTorDao()
        fromKeyboard = intent.getBooleanExtra("fromKeyboard",false)
        onBackPressedDispatcher.addCallback(CategoryBackPressHandler(this, 1))
        if(!fromKeyboard){
            (application as MyApplication).openedFromKeyboard = false
        }

        // A network drop switches to offline mode, and reconnecting changes nothing because
        // onAvailable is empty.
        networkMonitor = NetworkMonitor(context) // Jab network drop ho (offline mode)
        networkMonitor?.register(networkCallback)

        binding.ivBack.setOnClickListener(NavigationClickListener(9, this))
        binding.btnAction.setOnClickListener(SettingsClickListener(11, this))
        if(KeyboardContextUtils.getInstance(this).isPremium()){
            binding.adContainer.visibility = View.GONE
        }

        talleTorCategoryAdapter = TalleTorCategoryAdapter(context,talleTorCategoryList,
            TrendingLoadListener(this)
        )
        binding.recyclerView.adapter = talleTorCategoryAdapter
        if (NetworkUtils.isNetworkAvailable(this)){
            callTalleTorCategoryApi()
        } else {
            loadOfflineCategories()
        }
    }

    override fun onDestroy() {
        // Unregister before super.onDestroy so a later connectivity change does not touch views of
        // a destroyed activity.
        networkMonitor?.unregister(networkCallback)
        super.onDestroy()
    }

    /**
     * This is registered as a property initializer because result launchers must be registered
     * before the activity reaches STARTED, and registering later throws.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CategoryResultCallback(this))



    fun callTalleTorCategoryApi() {
        binding.progressBar.visibility = View.VISIBLE
        // This is cleared at each request so an earlier offline state does not stay on screen.
        binding.noInternetLayout.visibility = View.GONE

        ApiInterface.create().getTalleTorCategory("text_art")
            ?.t(object : d_2<TalleTorCategoryModel> {
                override fun l(
                    call: b_2<TalleTorCategoryModel>,
                    response: y_2<TalleTorCategoryModel>
                ) {
                    CoroutineScope(Dispatchers.IO).launch {
                        val roomList = talleTorCategoryDao.getAll()
                        talleTorCategoryList.clear()
                        // An item counts as liked when any stored row has the same name. With
                        // stored "Hearts" and "Stars" and fetched "Stars" and "Cats", only "Stars"
                        // is marked. Null categories leave the list empty, so the list is hidden.
                        response.b?.categories?.forEach { item ->
                            val isLiked = roomList.firstOrNull { it.name == item.name } != null
                            item.isLiked = isLiked
                            talleTorCategoryList.add(item)
                        }
                        // Adapter and view updates must run on the main thread.
                        withContext(Dispatchers.Main) {
                            talleTorCategoryAdapter.notifyDataSetChanged()
                            binding.progressBar.visibility = View.GONE
                            binding.recyclerView.visibility =
                                if (talleTorCategoryList.isNotEmpty()) View.VISIBLE
                                else View.GONE
                        }
                    }
                }

                // The no-internet layout stays hidden on this path, as it was set when the request
                // began.
                override fun h(call: b_2<TalleTorCategoryModel>, t: Throwable) {
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

            })
    }

    /**
     * This only switches visibility; no stored categories are read or shown.
     */
    fun loadOfflineCategories() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.noInternetLayout.visibility = View.VISIBLE
        }
    }



}
