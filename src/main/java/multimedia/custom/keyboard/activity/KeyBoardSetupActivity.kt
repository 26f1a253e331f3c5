/*
 * Guides the user through two system steps for the app's input method: first enabling it, then
 * choosing it as the current one. onCreate checks the inflated layout and builds the binding. It
 * then styles the link text, wires the three clickable views and creates a KeyboardWatchdogTask
 * from the application context. Each window focus change rereads the enabled input method list and
 * the default input method setting, then animates and highlights whichever step is still open,
 * finishing the activity once both are done and focus is held. The watchdog task is replaced on
 * every resume, and cancelled on destroy or as soon as the keyboard shows up as enabled.
 */
package multimedia.custom.keyboard.activity

import android.content.ComponentName
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.provider.Settings
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.ButtonActionListener
import app.callbacks.ClickRouter
import app.click.LanguageClickListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import gradient.GradientTextUtil
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.CustomStatusBar
import app.binding.KeyBoardSetupBinding
import app.keyboard.layout.KeyboardWatchdogTask

class KeyBoardSetupActivity : BaseActivity() {
    /**
     * Refers to this same instance; it is assigned in onCreate only after the binding has been
     * built.
     */
    var activity: KeyBoardSetupActivity? = null
    /**
     * Null until onCreate succeeds, which is why onResume, onDestroy and onWindowFocusChanged each
     * null-check it before cancelling.
     */
    var checkTask: KeyboardWatchdogTask? = null
    /**
     * Both flags are recomputed on every window focus change and decide which setup step is shown;
     * isEnabled is tested first, so step two is offered only once it is true.
     */
    var isDefault: Boolean = false
    var isEnabled: Boolean = false

    /**
     * Assigned only after every required view is found, so onWindowFocusChanged depends on
     * onCreate having returned normally.
     */
    lateinit var binding: KeyBoardSetupBinding

    /**
     * All setup below runs only when every lookup succeeds; otherwise control falls through to the
     * exception at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = getLayoutInflater().inflate(2131492900, null, false)
        // Every required child must exist; the last id checked is reported when one is missing
        var missingId = 2131296351
        // Views checked here but not kept in the binding still gate the screen: if any of them is
        // absent, creation aborts with the exception below.
        if (ViewBindings.findChildViewById(view, 2131296351) as AppCompatImageView? != null) {
            missingId = 2131296391
            val enableButton = ViewBindings.findChildViewById(view, 2131296391) as MaterialTextView?
            if (enableButton != null) {
                missingId = 2131296395
                val selectButton = ViewBindings.findChildViewById(view, 2131296395) as MaterialTextView?
                if (selectButton != null) {
                    missingId = 2131296463
                    if (ViewBindings.findChildViewById(view, 2131296463) as ConstraintLayout? != null) {
                        missingId = 2131296464
                        if (ViewBindings.findChildViewById(view, 2131296464) as ConstraintLayout? != null) {
                            missingId = 2131296497
                            if (ViewBindings.findChildViewById(view, 2131296497) as TextView? != null) {
                                missingId = 2131296610
                                if (ViewBindings.findChildViewById(view, 2131296610) as TextView? != null) {
                                    missingId = 2131296725
                                    val enableLayout = ViewBindings.findChildViewById(view, 2131296725) as LinearLayout?
                                    if (enableLayout != null) {
                                        missingId = 2131296742
                                        val selectLayout = ViewBindings.findChildViewById(view, 2131296742) as LinearLayout?
                                        if (selectLayout != null) {
                                            // The inflated root must itself be a ConstraintLayout,
                                            // or this cast throws ClassCastException before the
                                            // binding exists; it is passed to the binding twice,
                                            // as root and as main.
                                            val main = view as ConstraintLayout
                                            missingId = 2131297022
                                            if (ViewBindings.findChildViewById(view, 2131297022) as CustomStatusBar? != null) {
                                                missingId = 2131297124
                                                val linkText = ViewBindings.findChildViewById(view, 2131297124) as MaterialTextView?
                                                if (linkText != null) {
                                                    binding = KeyBoardSetupBinding(
                                                        main, enableButton, selectButton, enableLayout,
                                                        selectLayout, main, linkText
                                                    )
                                                    BaseActivity.applyWindowInsets(this, main)
                                                    setContentView(binding.root)
                                                    // The task gets the application context, so it
                                                    // receives no reference to this activity through its
                                                    // constructor.
                                                    this.checkTask = KeyboardWatchdogTask(this.applicationContext)
                                                    this.activity = this
                                                    (getApplication() as MyApplication).isAdDisabled = true
                                                    var dynamicTextView = binding.linkText as MaterialTextView
                                                    // The gradient runs between two color resources,
                                                    // which getColor resolves against the activity's
                                                    // theme.
                                                    GradientTextUtil.applyGradient(
                                                        dynamicTextView,
                                                        getColor(2131034236),
                                                        getColor(2131034235)
                                                    )
                                                    var textView = binding.linkText as MaterialTextView
                                                    // The underline is added to the flags already set.
                                                    textView.setPaintFlags(textView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                                    textView.setOnClickListener(ClickRouter(3, this))
                                                    var enableButtonView = binding.enableButton as MaterialTextView
                                                    enableButtonView.setOnClickListener(ButtonActionListener(3, this))
                                                    var selectButtonView = binding.selectButton as MaterialTextView
                                                    selectButtonView.setOnClickListener(LanguageClickListener(this, 2))
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    
    override fun onDestroy() {
        // A failure while cancelling is printed and swallowed, so super.onDestroy still runs.
        try {
            var watchdogTask = this.checkTask
            if (watchdogTask != null) {
                watchdogTask.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    
    override fun onResume() {
        super.onResume()
        var watchdogTask = this.checkTask
        // The old task is cancelled on every resume and a fresh one replaces it, as a cancelled
        // task cannot be scheduled again.
        if (watchdogTask != null) {
            watchdogTask.cancel()
            this.checkTask = KeyboardWatchdogTask(this.applicationContext)
        }
    }

    
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        var inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Enabled state is found by searching the string form of the enabled input method list for
        // this package name, so any enabled input method from this package makes it true.
        this.isEnabled = inputMethodManager.getEnabledInputMethodList().toString().contains(
            this.applicationContext.getPackageName()
        )
        // Once the keyboard is enabled the watchdog is cancelled here; because this runs on every
        // focus change, cancel can be called more than once on the same task.
        if (this.isEnabled) {
            try {
                val watchdogTask = this.checkTask
                if (watchdogTask != null) {
                    watchdogTask.cancel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The same animation instance is started on whichever layout marks the step still open.
        var loadAnimation = AnimationUtils.loadAnimation(this.applicationContext, R.anim.bottom_down)
        var keyboardComponent = ComponentName(
            this.applicationContext,
            MyPhotoKeyBoardIME::class.java
        )
        var defaultInputMethod = Settings.Secure.getString(
            this.applicationContext.contentResolver,
            "default_input_method"
        )
        // The secure setting stores the current input method as a flattened component string;
        // unflattening it and comparing it with a component built from MyPhotoKeyBoardIME tells
        // whether this keyboard is the selected one.
        this.isDefault = keyboardComponent == ComponentName.unflattenFromString(defaultInputMethod)
        if (!this.isEnabled) {
            // Step one: the keyboard still has to be enabled in the system settings
            (binding.enableLayout as LinearLayout).startAnimation(loadAnimation)
            var enableButtonView = binding.enableButton as MaterialTextView
            // In this branch isEnabled is false, so the enable button becomes enabled and
            // selected.
            enableButtonView.setEnabled(!this.isEnabled)
            enableButtonView.setSelected(!this.isEnabled)
        } else if (!this.isDefault) {
            // Step two: enabled, but not yet chosen as the current input method
            var enableButtonView = binding.enableButton as MaterialTextView
            // Here isEnabled is true, so the enable button is disabled and deselected; isDefault
            // is false, so the select button below is enabled and selected instead.
            enableButtonView.setEnabled(!this.isEnabled)
            enableButtonView.setSelected(!this.isEnabled)
            (binding.enableLayout as LinearLayout).clearAnimation()
            (binding.selectLayout as LinearLayout).startAnimation(loadAnimation)
            var selectButtonView = binding.selectButton as MaterialTextView
            selectButtonView.setEnabled(!this.isDefault)
            selectButtonView.setSelected(!this.isDefault)
        } else {
            // Both steps are complete; the activity finishes only when focus is gained, so a focus
            // loss in this state leaves it open.
            if (hasFocus) {
                finish()
            }
            super.onWindowFocusChanged(hasFocus)
        }
    }
}
