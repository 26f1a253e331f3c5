/*
 * Builds the app-language picker screen. It inflates the layout, checks that every required child
 * view exists and wraps them in a binding, then reads whether it was opened from settings and
 * which language code is saved. It fills a fixed list of languages and hands it to an adapter,
 * preselecting the entry whose code matches the saved one. The fromSettings flag decides which
 * header controls show: from settings, back is visible and confirm is gone; otherwise back is
 * invisible and confirm is visible. Clicks on the list and header go to listener objects that each
 * receive this activity.
 */
package multimedia.custom.keyboard.activity

import app.listeners.CategorySelectListener
import app.callbacks.ActivityActionListener
import app.callbacks.SettingsClickListener
import app.callbacks.SettingsClickListener2
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.AppLanguageBinding
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import keyboard.adapters.AppLanguageAdapter
import multimedia.custom.keyboard.model.LanguageModel
import multimedia.custom.keyboard.view.CustomStatusBar
import multimedia.custom.keyboard.R
import app.ads.nativecache.KeyboardContextUtils

class AppLanguageActivity : BaseActivity() {

    lateinit var binding: AppLanguageBinding
    lateinit var context: AppLanguageActivity
    lateinit var appLanguageAdapter: AppLanguageAdapter
    /**
     * Filled once in onCreate; list order fixes the adapter positions, and selectedIndex refers to
     * those positions.
     */
    val languages = arrayListOf<LanguageModel>()
    /**
     * Read from the "fromSetting" intent extra and false when that extra is absent.
     */
    var fromSettings = false
    /**
     * Saved preference "app_local_language", read with default "en", and compared against each
     * entry's languageCode.
     */
    var localeCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492892, null, false)
        // Each required child view must be present; otherwise fail with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val headerConfirmButton = ViewBindings.findChildViewById<View>(view, 2131296441) as ConstraintLayout?
            ?: missingView(2131296441)
        val adLayout1 = ViewBindings.findChildViewById<View>(view, 2131296582) as FrameLayout?
            ?: missingView(2131296582)
        val adLayout2 = ViewBindings.findChildViewById<View>(view, 2131296583) as FrameLayout?
            ?: missingView(2131296583)
        val headerBackButton = ViewBindings.findChildViewById<View>(view, 2131296638) as AppCompatImageView?
            ?: missingView(2131296638)
        val headerSkipButton = ViewBindings.findChildViewById<View>(view, 2131296650) as AppCompatImageView?
            ?: missingView(2131296650)
        // The result is discarded, so this lookup only enforces that the view exists and throws
        // through missingView if it does not.
        ViewBindings.findChildViewById<View>(view, 2131296745) as RelativeLayout? ?: missingView(2131296745)
        val root = view as ConstraintLayout
        val recyclerView = ViewBindings.findChildViewById<View>(view, 2131296920) as RecyclerView?
            ?: missingView(2131296920)
        ViewBindings.findChildViewById<View>(view, 2131297022) as CustomStatusBar? ?: missingView(2131297022)
        ViewBindings.findChildViewById<View>(view, 2131297087) as MaterialTextView? ?: missingView(2131297087)
        ViewBindings.findChildViewById<View>(view, 2131297137) as MaterialTextView? ?: missingView(2131297137)
        // The same root view fills two constructor slots, the first and the seventh argument.
        binding = AppLanguageBinding(
            root, headerConfirmButton, adLayout1, adLayout2,
            headerBackButton, headerSkipButton, root, recyclerView
        )
        // Insets are applied to the root before it becomes the content view.
        BaseActivity.applyWindowInsets(this, root)
        setContentView(binding.root as ConstraintLayout)
        context = this
        fromSettings = intent.getBooleanExtra("fromSetting", false)
        localeCode = KeyboardContextUtils.createDeviceStore(this)
            .prefs.getString("app_local_language", "en") as String

        (binding.headerBackButton as AppCompatImageView).setVisibility(if (!fromSettings) View.INVISIBLE else View.VISIBLE)
        (binding.headerSkipButton as AppCompatImageView).setVisibility(View.INVISIBLE)
        (binding.headerConfirmButton as ConstraintLayout).setVisibility(if (fromSettings) View.GONE else View.VISIBLE)
        languages.apply {
            add(LanguageModel("English", "en"))
            add(LanguageModel("Afrikaans", "af"))
            add(LanguageModel("Arabic", "ar"))
            add(LanguageModel("German", "de"))
            add(LanguageModel("Spanish", "es"))
            add(LanguageModel("Filipino", "fil"))
            add(LanguageModel("French", "fr"))
            add(LanguageModel("Hindi", "hi"))
            // Matching uses exact string equality, so a saved code must be exactly "in-rID" for
            // Indonesian to be preselected.
            add(LanguageModel("Indonesian", "in-rID"))
            add(LanguageModel("Korean", "ko"))
            add(LanguageModel("Swahili", "sw"))
            add(LanguageModel("Portuguese", "pt"))
            add(LanguageModel("Urdu", "ur"))
            add(LanguageModel("Vietnamese", "vi"))
        }
        val activity = context
        val listener = CategorySelectListener(16, this)
        val adapter = AppLanguageAdapter()
        adapter.activity = activity
        adapter.languages = languages
        adapter.host = listener
        adapter.boldFont = ResourcesCompat.getFont(activity, 2131230721)
        adapter.regularFont = ResourcesCompat.getFont(activity, 2131230724)
        appLanguageAdapter = adapter
        // The search starts at 0 and keeps it when no code matches, so English is the fallback;
        // for example, a saved "fr" stops the loop at index 6.
        var selectedPosition = 0
        for (i in 0 until languages.size) {
            if (languages[i].languageCode == localeCode) {
                selectedPosition = i
                break
            }
        }
        // The selection is set before the adapter is attached to the RecyclerView, so the first
        // bind already uses it.
        adapter.selectedIndex = selectedPosition

        (binding.recyclerView as RecyclerView).setAdapter(appLanguageAdapter)

        (binding.headerBackButton as AppCompatImageView).setOnClickListener(SettingsClickListener(2, this))
        (binding.headerSkipButton as AppCompatImageView).setOnClickListener(SettingsClickListener2(this, 2))
        (binding.headerConfirmButton as ConstraintLayout).setOnClickListener(
            ActivityActionListener(3, this)
        )
    }

    companion object {
        const val defaultValue = 0
    }

}
