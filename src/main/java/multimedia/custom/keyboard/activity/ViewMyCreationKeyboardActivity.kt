/*
 * Shows one saved keyboard creation and lets the user apply it as the keyboard theme. On create it
 * reads the creation model from the intent, loads the device's stored theme JSON and the
 * creation's preview image, and takes the creation's folder name as its theme name. The apply
 * button shows "applied" when the stored theme's name matches that folder name, and "apply"
 * otherwise. Edit and delete are shown only when the intent flag is set. Returning from the
 * editor, or applying the theme, recomputes the button state.
 */
package multimedia.custom.keyboard.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import app.binding.ViewMyCreationKeyboardBinding
import app.click.ClickDispatcher
import app.click.MultiActionClickListener
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.model.ButtonState
import multimedia.custom.keyboard.model.KeyboardUpdateType
import multimedia.custom.keyboard.model.MyCreationModel
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.utils.MyApplication
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.ads.nativecache.readFileToString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewMyCreationKeyboardActivity : BaseActivity() {


    /**
     * Created as a field so registration happens before the activity starts. Every return from the
     * editor, whatever its result code, re-checks the apply state.
     */
    @JvmField val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateApplyButton()
        }

    lateinit var binding: ViewMyCreationKeyboardBinding
    lateinit var context: ViewMyCreationKeyboardActivity
    lateinit var myCreationModel: MyCreationModel
    @JvmField var fromMyCreationKey = false

    @JvmField var themeData: ThemeJsonDataModel? = null
    @JvmField var adsDisabled = false

    /**
     * onCreate always replaces this starting value with APPLIED or APPLY through
     * updateApplyButton.
     */
    @JvmField var buttonState: ButtonState = ButtonState.DOWNLOAD
    @JvmField var currentThemeName = ""

    @JvmField val gson = Gson()

    /**
     * Reads binding, so it must run only after onCreate inflates the layout. A null themeData
     * makes the left side null, which never equals the String name, so the button then offers
     * apply.
     */
    fun updateApplyButton() {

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

        (application as MyApplication).isAdDisabled = false

        context = this

        // The extra must be present and of this type; otherwise the cast throws and the screen
        // fails to start.
        myCreationModel = intent.getSerializableExtra("myCreationModelKey") as MyCreationModel
        fromMyCreationKey = intent.getBooleanExtra("fromMyCreationKey", false)

        // May leave themeData null; updateApplyButton copes with that.
        themeData = gson.fromJson(
            createDeviceStore().getThemeJson(), ThemeJsonDataModel::class.java
        )

        adsDisabled = createDeviceSettingsStore().isSubscriptionActive()

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )


        // Disk caching is turned off, so the preview is decoded from the file on each load rather
        // than from Glide's disk cache.
        Glide.with(context)
            .load(myCreationModel.getImagePath())
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.placeholder_theme_preview)
            .into(binding.ivPreview)

        binding.btnMyCreation.visibility = if (fromMyCreationKey) View.VISIBLE else View.GONE
        binding.btnMultiImage.visibility = if (fromMyCreationKey) View.VISIBLE else View.GONE

        // the theme name is the last segment of the creation's path
        currentThemeName = myCreationModel.getFile().absolutePath.run {
            // For example, "/a/b/theme1" yields "theme1". A path without any slash gives index -1
            // + 1 = 0, so the whole path is kept.
            substring(this.lastIndexOf("/") + 1)
        }
        // Must come after currentThemeName is set, or the comparison would use the empty default.
        updateApplyButton()

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Delete asks first; the task behind the dialog removes the creation.
        binding.btnMyCreation.setOnClickListener(MultiActionClickListener(10, this))

        // Edit opens the creation in the custom keyboard screen.
        binding.btnMultiImage.setOnClickListener {
            activityResultLauncher.launch(
                Intent(context, CustomKeyboardActivity::class.java)
                    .putExtra("fromEditCustomKeyboardKey", true)
                    .putExtra("fromEditFolderPathKey", myCreationModel.getFile().absolutePath)
            )
        }

        // Applies after the keyboard setup check, or tells that the theme is already applied.
        binding.btnApply.setOnClickListener(ClickDispatcher(this, 11))

        // The ad container stays visible unless a subscription is active.
        if (adsDisabled) {
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * Makes this theme the keyboard's theme: its data.json is stored as the device theme, and the
     * button then shows it as applied.
     */
    suspend fun applyKeyboard() {
        // The file read and the store write run on the caller's dispatcher. Only the button update
        // is moved to Main, because it touches views.
        val model = gson.fromJson(readFileToString(File(myCreationModel.getDataPath())), ThemeJsonDataModel::class.java)
        // Gives the stored theme the same name the apply button compares against, so the button
        // can show it as applied.
        model.name = currentThemeName
        model.updateType = KeyboardUpdateType.THEME
        createDeviceStore().setThemeJson(gson.toJson(model))
        themeData = model
        withContext(Dispatchers.Main) {
            updateApplyButton()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
