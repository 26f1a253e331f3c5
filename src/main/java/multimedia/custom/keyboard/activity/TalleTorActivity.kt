package multimedia.custom.keyboard.activity

import actions.BackPressHandler
import keyboard.adapters.TalleTorAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.ClickDispatcher
import app.click.MultiActionClickListener
import app.talletor.db.TalleTorCategoryDao
import app.talletor.db.TalleTorDao
import app.binding.KeyBoardSetupBinding
import handlers.TextArtClickListener
import app.ads.nativecache.KeyboardContextUtils
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.api.TalleTorCategoryItem
import multimedia.custom.keyboard.database.DataBase
import multimedia.custom.keyboard.utils.MyApplication

@Suppress("DEPRECATION")
class TalleTorActivity : BaseActivity() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: KeyBoardSetupBinding
    lateinit var context: TalleTorActivity
    lateinit var talleTorCategoryDao: TalleTorCategoryDao
    lateinit var talleTorDao: TalleTorDao
    lateinit var talleTorCategoryItem: TalleTorCategoryItem
    val talleTorList = arrayListOf<String>()
    var talleTorCategoryPosition = -1
    var changed = false
    var fromKeyboard = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeyBoardSetupBinding.inflate(layoutInflater)
        applyWindowInsets(this, binding.main)
        setContentView(binding.root)
        context = this

        talleTorCategoryDao =  DataBase.getDatabase(this).talleTorCategoryDao()
        // This is -1 when the extra is missing, and that value is passed back unchanged in the
        // result.
        talleTorCategoryPosition = intent.getIntExtra("talleTorCategoryPositionKey",-1)
        talleTorDao = DataBase.getDatabase(context).talleTorDao()
        // The cast has no null check, so starting this screen without a TalleTorCategoryItem under
        // "talleTorCategoryKey" throws here. Callers must always supply it.
        talleTorCategoryItem = intent.getSerializableExtra("talleTorCategoryKey") as TalleTorCategoryItem
        binding.btnLike.text = getString(if(talleTorCategoryItem.isLiked) R.string.un_like else R.string.like)
        fromKeyboard = intent.getBooleanExtra("fromKeyboard",false)

        onBackPressedDispatcher.addCallback(BackPressHandler(this, 1))
        // The flag is only ever cleared here. When opened from the keyboard, its current value is
        // left as it is.
        if(!fromKeyboard){
            (application as MyApplication).openedFromKeyboard = false
        }

        binding.ivBack.setOnClickListener(MultiActionClickListener(8, this))
        binding.btnLike.setOnClickListener(ClickDispatcher(this, 8))
        if(KeyboardContextUtils.getInstance(this).isPremium()){
            binding.adContainer.visibility = View.GONE
        }

        // A null textArts list gives an empty screen rather than a crash.
        talleTorList.addAll(talleTorCategoryItem.textArts ?: listOf())
        binding.recyclerView.adapter = TalleTorAdapter(context,talleTorList,TextArtClickListener(this))

    }

    fun finishWithResult() {
        // Without a change no result is set, so the caller gets the default RESULT_CANCELED and no
        // data.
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
