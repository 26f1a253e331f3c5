/*
 * Shows the entries of one category handed over in the intent and can report that category back to
 * the screen that started it. onCreate reads the category item, its list position and the
 * fromKeyboard flag from the intent. It labels the action button by the item's downloaded state,
 * wires the back and action buttons to shared click listeners, and fills a TalleTorAdapter with
 * the item's fileContent strings. finishWithResult sets RESULT_OK with the position and item only
 * when changed is true. Otherwise the caller gets no OK result and keeps its own copy.
 */
package multimedia.custom.keyboard.activity

import app.callbacks.BackPressHandler
import keyboard.adapters.TalleTorAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.ClickDispatcher
import app.click.MultiActionClickListener
import app.talletor.db.TalleTorCategoryDao
import app.talletor.db.TalleTorDao
import app.binding.TalleTorBinding
import app.ads.nativecache.createDeviceSettingsStore
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.TalleTorCategoryItem
import multimedia.custom.keyboard.database.DataBase
import multimedia.custom.keyboard.utils.MyApplication

@Suppress("DEPRECATION")
class TalleTorActivity : BaseActivity() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: TalleTorBinding
    lateinit var context: TalleTorActivity
    lateinit var talleTorCategoryDao: TalleTorCategoryDao
    lateinit var talleTorDao: TalleTorDao
    lateinit var talleTorCategoryItem: TalleTorCategoryItem
    @JvmField val talleTorList = arrayListOf<String>()
    /**
     * -1 means no position was passed. It is sent back as is in finishWithResult, and the
     * receiving launcher ignores positions outside its list.
     */
    @JvmField var talleTorCategoryPosition = -1
    /**
     * Only this flag decides whether finishWithResult sets a result, so whatever updates
     * talleTorCategoryItem must also set it.
     */
    @JvmField var changed = false
    @JvmField var fromKeyboard = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TalleTorBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.main)
        setContentView(binding.root)
        context = this

        talleTorCategoryDao =  DataBase.dataBaseProvider.getDatabase(this).talleTorCategoryDao()
        talleTorCategoryPosition = intent.getIntExtra("talleTorCategoryPositionKey",-1)
        talleTorDao = DataBase.dataBaseProvider.getDatabase(context).talleTorDao()
        // The cast has no null check, so starting this screen without a TalleTorCategoryItem under
        // "talleTorCategoryKey" throws here. Callers must always supply it.
        talleTorCategoryItem = intent.getSerializableExtra("talleTorCategoryKey") as TalleTorCategoryItem
        // A downloaded item shows use_now and any other item shows download_now.
        binding.actionButton.text = getString(if(talleTorCategoryItem.isDownloaded) R.string.use_now else R.string.download_now)
        fromKeyboard = intent.getBooleanExtra("fromKeyboard",false)

        onBackPressedDispatcher.addCallback(BackPressHandler(this, 1))
        // The flag lives on the application object, so resetting it here affects every screen that
        // reads it afterwards.
        if(!fromKeyboard){
            (application as MyApplication).isAdDisabled = false
        }

        binding.ivBack.setOnClickListener(MultiActionClickListener(8, this))
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 8))
        // An active subscription hides the whole ad container for this screen.
        if(createDeviceSettingsStore().isSubscriptionActive()){
            binding.adContainer.visibility = View.GONE
        }

        // A null fileContent list gives an empty screen rather than a crash.
        talleTorList.addAll(talleTorCategoryItem.fileContent ?: listOf())
        // talleTorList is filled just above, so the adapter receives the full list at creation.
        binding.recyclerView.adapter = TalleTorAdapter().also {
            it.activity = context
            it.items = talleTorList
        }

    }

    /**
     * Without setResult the activity result is RESULT_CANCELED, and the category list leaves its
     * row unchanged.
     */
    fun finishWithResult() {
        if (changed) {
            val intent = Intent().apply {
                putExtra("talleTorCategoryPositionKey", talleTorCategoryPosition)
                putExtra("talleTorCategoryKey", talleTorCategoryItem)
            }
            setResult(RESULT_OK, intent)
        }
        finish()
    }


}
