package multimedia.custom.keyboard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import app.binding.ViewMyCreationKeyboardBinding
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.model.ButtonState
import multimedia.custom.keyboard.model.MyCreationModel
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.utils.MyApplication
import store.createDeviceSettingsStore
import store.createDeviceStore

class ViewMyCreationKeyboardActivity : BaseActivity() {


    /**
     * Registered as a property initializer so it exists before the activity starts. Whenever a
     * launched activity returns, the applied state is checked again.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateApplyButton()
        }

    lateinit var binding: ViewMyCreationKeyboardBinding
    lateinit var context: ViewMyCreationKeyboardActivity
    lateinit var myCreationModel: MyCreationModel
    var fromMyCreationKey = false

    var themeData: ThemeJsonDataModel? = null
    var adsDisabled = false

    var buttonState: ButtonState = ButtonState.DOWNLOAD
    var currentThemeName = ""

    val gson = t5.i()

    fun updateApplyButton() {

        // When themeData is null, this never matches, so the button shows Apply.
        if (themeData?.themeName() == currentThemeName) {
            binding.btnApply.text = getString(R.string.theme_applied)
            buttonState = ButtonState.APPLIED
        } else {
            binding.btnApply.text = getString(R.string.apply)
            buttonState = ButtonState.APPLY
        }
    }

    override fun onCreate(savedInstanceData: Bundle?) {
        super.onCreate(savedInstanceData)
        binding = ViewMyCreationKeyboardBinding.inflate(layoutInflater)
        applyWindowInsets(binding.root)
        setContentView(binding.root)

        (application as MyApplication).showAppOpenAd = false

        context = this

        // The extra is required; the cast throws if it is missing.
        myCreationModel = intent.getSerializableExtra("myCreationModelKey") as MyCreationModel
        fromMyCreationKey = intent.getBooleanExtra("fromMyCreationKey", false)

        themeData = gson.b(
            (createDeviceStore(this).themeJson)
        ) as ThemeJsonDataModel?

        adsDisabled = createDeviceSettingsStore(this).isAdsDisabled()

        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )


        Glide.with(context)
            .load(myCreationModel.getImagePath())
            .p()
            .d(C1.l_2.a)
            .j(R.drawable.placeholder_theme_preview)
            .into(binding.ivPreview)

        // Both buttons show only when the extra fromMyCreationKey is true.
        binding.btnMyCreation.visibility = if (fromMyCreationKey) View.VISIBLE else View.GONE
        binding.btnMultiImage.visibility = if (fromMyCreationKey) View.VISIBLE else View.GONE

        // the theme name is the last segment of the creation's path
        currentThemeName = myCreationModel.getFile().absolutePath.run {
            // If the path has no "/", lastIndexOf gives -1 and the whole path is kept. For
            // example, "/x/y/neon" gives "neon".
            substring(this.lastIndexOf("/") + 1)
        }
        // This must run after currentThemeName is set, or it compares against "".
        updateApplyButton()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnMyCreation.setOnClickListener {
            MyCreationDialog.getInstance().show(
                supportFragmentManager,
                MyCreationDialog::class.java.name,
            )
        }

        binding.btnMultiImage.setOnClickListener {
            MultiImageDialogFragment.getInstance().show(
                supportFragmentManager,
                MultiImageDialogFragment::class.java.name,
            )
        }

        binding.btnApply.setOnClickListener {
            // The caller gets RESULT_OK even when the theme is already applied. Nothing is applied
            // here.
            setResult(Activity.RESULT_OK)
            finish()
        }

        if (adsDisabled) {
            binding.adContainer.visibility = View.GONE
        }
    }
}
