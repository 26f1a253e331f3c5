/*
 * Shows a selectable list of keyboard languages with back and done controls, plus a banner ad
 * unless a subscription is active. onCreate checks the inflated layout and builds the binding. It
 * then reads the fromKeyboard extra, registers a back-press callback, and either hides the banner
 * area or creates, sizes and loads an AdView inside it. Next it fills radioItems with language ids
 * and names in a fixed order, hands them to a LanguageAdapter preselected with the stored keyboard
 * language, and logs a screen view. When an AdView exists, the other lifecycle methods pause,
 * resume and destroy it along with the activity.
 */
package multimedia.custom.keyboard.activity

import app.actions.AdLoadListener
import app.actions.BackPressedCallback2
import keyboard.adapters.LanguageAdapter
import com.google.android.gms.ads.AdSize
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.MultiActionClickListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.content.res.ResourcesCompat
import callback.ItemCallback
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.model.RadioItem
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.CustomStatusBar
import app.ads.nativecache.createDeviceSettingsStore
import app.ads.nativecache.createDeviceStore
import app.ads.nativecache.KeyboardContextUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.binding.LanguageBinding
import java.util.ArrayList

class LanguageActivity : BaseActivity() {
    /**
     * Set to this instance in onCreate and used as the context for the adapter and its fonts.
     */
    lateinit var context: LanguageActivity
    /**
     * Stays null when a subscription is active, so the lifecycle methods reach it only through
     * safe calls.
     */
    var adView: AdView? = null
    /**
     * Compiled as a plain public field without accessors; it holds the fromKeyboard intent extra,
     * false by default.
     */
    @JvmField
    var fromKeyboard: Boolean = false
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Filled once in onCreate; the adapter is given this same list instance as its items.
     */
    val radioItems: ArrayList<RadioItem> = ArrayList()

    lateinit var binding: LanguageBinding
    
    /**
     * Everything after the view checks runs only if all of them pass; any missing view sends
     * control to the exception at the end of the method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = this.getLayoutInflater().inflate(2131492901, null, false)
        // Every required child must exist; the last id checked is reported when one is missing
        var missingId = 2131296582
        // The two FrameLayouts, both icons and the RecyclerView are kept in the binding; the other
        // lookups only confirm that those views exist in the layout.
        val bannerFrame = ViewBindings.findChildViewById(view, 2131296582) as FrameLayout?
        if (bannerFrame != null) {
            missingId = 2131296583
            val bannerContainer = ViewBindings.findChildViewById(view, 2131296583) as FrameLayout?
            if (bannerContainer != null) {
                missingId = 2131296638
                val backIcon = ViewBindings.findChildViewById(view, 2131296638) as AppCompatImageView?
                if (backIcon != null) {
                    missingId = 2131296650
                    val doneIcon = ViewBindings.findChildViewById(view, 2131296650) as AppCompatImageView?
                    if (doneIcon != null) {
                        missingId = 2131296745
                        if (ViewBindings.findChildViewById(view, 2131296745) as LinearLayout? != null) {
                            // The root must be a ConstraintLayout, or this cast throws; it is
                            // passed to the binding both as root and as main.
                            val main = view as ConstraintLayout
                            missingId = 2131296934
                            val languageList = ViewBindings.findChildViewById(view, 2131296934) as RecyclerView?
                            if (languageList != null) {
                                missingId = 2131297022
                                if (ViewBindings.findChildViewById(view, 2131297022) as CustomStatusBar? != null) {
                                    missingId = 2131297087
                                    if (ViewBindings.findChildViewById(view, 2131297087) as MaterialTextView? != null) {
                                        missingId = 2131297137
                                        if (ViewBindings.findChildViewById(view, 2131297137) as MaterialTextView? != null) {
                                            binding = LanguageBinding(
                                                main, bannerFrame, bannerContainer, backIcon, doneIcon,
                                                main, languageList
                                            )
                                            BaseActivity.applyWindowInsets(this, main)
                                            setContentView(binding.root)
                                            this.context = this
                                            // getBooleanExtra returns false when the extra is
                                            // absent, so a launch without it is handled as one not
                                            // coming from the keyboard.
                                            this.fromKeyboard = this.getIntent().getBooleanExtra("fromKeyboard", false)
                                            // The application-wide ad flag is cleared only on this
                                            // path; when opened from the keyboard, it keeps
                                            // whatever value it already had.
                                            if (!this.fromKeyboard) {
                                                (getApplication() as MyApplication).isAdDisabled = false
                                            }
                                            binding.backIcon.setOnClickListener(MultiActionClickListener(4, this))
                                            binding.doneIcon.setOnClickListener(ClickDispatcher(this, 4))
                                            // Registering with this activity as lifecycle owner
                                            // ties the callback to its lifecycle, so the
                                            // dispatcher removes it once the activity is
                                            // destroyed.
                                            getOnBackPressedDispatcher().addCallback(
                                                this,
                                                BackPressedCallback2(this, 0)
                                            )
                                            // 8 and 0 are View.GONE and View.VISIBLE; with GONE,
                                            // the banner frame takes no space in the layout and no
                                            // AdView is created.
                                            if (createDeviceSettingsStore().isSubscriptionActive()) {
                                                binding.bannerFrame.setVisibility(8)
                                            } else {
                                                binding.bannerFrame.setVisibility(0)
                                                var adView = AdView(this)
                                                // The ad unit id comes from a string resource, so it
                                                // can vary per build variant without a change here.
                                                adView.setAdUnitId(getString(R.string.banner_ad_unit_id))
                                                var displayMetrics = getResources().getDisplayMetrics()
                                                // The adaptive banner size takes a width in dp,
                                                // computed as window width in pixels divided by
                                                // density and truncated to an Int. From API 30 the
                                                // width comes from the current window bounds, which
                                                // follow multi-window resizing; older versions use
                                                // the display width. For example, 1080 px at density
                                                // 2.625 gives 411.43, which is passed as 411.
                                                adView.setAdSize(
                                                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                                        this,
                                                        ((if (Build.VERSION.SDK_INT >= 30)
                                                            getWindowManager().getCurrentWindowMetrics().getBounds()
                                                                .width()
                                                         else
                                                            displayMetrics.widthPixels) / displayMetrics.density).toInt()
                                                    )
                                                )
                                                // Stored before loading so that onPause, onResume
                                                // and onDestroy can reach this AdView.
                                                this.adView = adView
                                                // Clearing the container first leaves this AdView as
                                                // its only child.
                                                binding.bannerContainer.removeAllViews()
                                                binding.bannerContainer.addView(adView)
                                                var requestBuilder = AdRequest.Builder()
                                                adView.loadAd(requestBuilder.build())
                                                adView.setAdListener(AdLoadListener(this, 0))
                                            }
                                            // Items are appended in display order rather than id
                                            // order; every id from 0 to 57 appears exactly once,
                                            // and each label comes from getLanguageName for the
                                            // same id.
                                            var arrayList = this.radioItems
                                            arrayList.addAll(
                                                listOf(*
                                                    arrayOf(
                                                        RadioItem(21, KeyboardContextUtils.getLanguageName(this, 21)),
                                                        RadioItem(44, KeyboardContextUtils.getLanguageName(this, 44)),
                                                        RadioItem(12, KeyboardContextUtils.getLanguageName(this, 12)),
                                                        RadioItem(9, KeyboardContextUtils.getLanguageName(this, 9)),
                                                        RadioItem(22, KeyboardContextUtils.getLanguageName(this, 22)),
                                                        RadioItem(52, KeyboardContextUtils.getLanguageName(this, 52)),
                                                        RadioItem(53, KeyboardContextUtils.getLanguageName(this, 53)),
                                                        RadioItem(23, KeyboardContextUtils.getLanguageName(this, 23)),
                                                        RadioItem(24, KeyboardContextUtils.getLanguageName(this, 24)),
                                                        RadioItem(25, KeyboardContextUtils.getLanguageName(this, 25)),
                                                        RadioItem(16, KeyboardContextUtils.getLanguageName(this, 16)),
                                                        RadioItem(27, KeyboardContextUtils.getLanguageName(this, 27)),
                                                        RadioItem(26, KeyboardContextUtils.getLanguageName(this, 26)),
                                                        RadioItem(0, KeyboardContextUtils.getLanguageName(this, 0)),
                                                        RadioItem(3, KeyboardContextUtils.getLanguageName(this, 3)),
                                                        RadioItem(6, KeyboardContextUtils.getLanguageName(this, 6)),
                                                        RadioItem(45, KeyboardContextUtils.getLanguageName(this, 45)),
                                                        RadioItem(57, KeyboardContextUtils.getLanguageName(this, 57)),
                                                        RadioItem(2, KeyboardContextUtils.getLanguageName(this, 2)),
                                                        RadioItem(17, KeyboardContextUtils.getLanguageName(this, 17)),
                                                        RadioItem(51, KeyboardContextUtils.getLanguageName(this, 51)),
                                                        RadioItem(5, KeyboardContextUtils.getLanguageName(this, 5)),
                                                        RadioItem(13, KeyboardContextUtils.getLanguageName(this, 13)),
                                                        RadioItem(28, KeyboardContextUtils.getLanguageName(this, 28)),
                                                        RadioItem(29, KeyboardContextUtils.getLanguageName(this, 29)),
                                                        RadioItem(30, KeyboardContextUtils.getLanguageName(this, 30)),
                                                        RadioItem(46, KeyboardContextUtils.getLanguageName(this, 46)),
                                                        RadioItem(31, KeyboardContextUtils.getLanguageName(this, 31)),
                                                        RadioItem(32, KeyboardContextUtils.getLanguageName(this, 32)),
                                                        RadioItem(33, KeyboardContextUtils.getLanguageName(this, 33)),
                                                        RadioItem(50, KeyboardContextUtils.getLanguageName(this, 50)),
                                                        RadioItem(54, KeyboardContextUtils.getLanguageName(this, 54)),
                                                        RadioItem(47, KeyboardContextUtils.getLanguageName(this, 47)),
                                                        RadioItem(11, KeyboardContextUtils.getLanguageName(this, 11)),
                                                        RadioItem(48, KeyboardContextUtils.getLanguageName(this, 48)),
                                                        RadioItem(40, KeyboardContextUtils.getLanguageName(this, 40)),
                                                        RadioItem(55, KeyboardContextUtils.getLanguageName(this, 55)),
                                                        RadioItem(14, KeyboardContextUtils.getLanguageName(this, 14)),
                                                        RadioItem(49, KeyboardContextUtils.getLanguageName(this, 49)),
                                                        RadioItem(19, KeyboardContextUtils.getLanguageName(this, 19)),
                                                        RadioItem(34, KeyboardContextUtils.getLanguageName(this, 34)),
                                                        RadioItem(7, KeyboardContextUtils.getLanguageName(this, 7)),
                                                        RadioItem(1, KeyboardContextUtils.getLanguageName(this, 1)),
                                                        RadioItem(39, KeyboardContextUtils.getLanguageName(this, 39)),
                                                        RadioItem(41, KeyboardContextUtils.getLanguageName(this, 41)),
                                                        RadioItem(8, KeyboardContextUtils.getLanguageName(this, 8)),
                                                        RadioItem(4, KeyboardContextUtils.getLanguageName(this, 4)),
                                                        RadioItem(15, KeyboardContextUtils.getLanguageName(this, 15)),
                                                        RadioItem(42, KeyboardContextUtils.getLanguageName(this, 42)),
                                                        RadioItem(56, KeyboardContextUtils.getLanguageName(this, 56)),
                                                        RadioItem(35, KeyboardContextUtils.getLanguageName(this, 35)),
                                                        RadioItem(36, KeyboardContextUtils.getLanguageName(this, 36)),
                                                        RadioItem(37, KeyboardContextUtils.getLanguageName(this, 37)),
                                                        RadioItem(10, KeyboardContextUtils.getLanguageName(this, 10)),
                                                        RadioItem(20, KeyboardContextUtils.getLanguageName(this, 20)),
                                                        RadioItem(43, KeyboardContextUtils.getLanguageName(this, 43)),
                                                        RadioItem(38, KeyboardContextUtils.getLanguageName(this, 38)),
                                                        RadioItem(18, KeyboardContextUtils.getLanguageName(this, 18))
                                                    )
                                                )
                                            )
                                            var activity = this.context
                                            var itemCallback = ItemCallback(23)
                                            // The adapter's fields are filled one by one before it
                                            // is attached to the RecyclerView, so its first bind
                                            // sees the full configuration.
                                            var languageAdapter = LanguageAdapter()
                                            languageAdapter.activity = activity
                                            languageAdapter.items = arrayList
                                            languageAdapter.selectionListener = itemCallback
                                            // Both typefaces are loaded synchronously from font
                                            // resources on the main thread before the list is
                                            // shown.
                                            languageAdapter.normalTypeface = ResourcesCompat.getFont(activity, 2131230724)
                                            languageAdapter.selectedTypeface = ResourcesCompat.getFont(activity, 2131230721)
                                            this.languageAdapter = languageAdapter
                                            // The preselected id is read from the stored keyboard
                                            // language and set before the adapter is attached, so
                                            // the initial rows already reflect it.
                                            languageAdapter.selectedId = createDeviceStore().getKeyboardLanguage()
                                            binding.languageList.setAdapter(this.languageAdapter)
                                            // The screen_view event is logged only after the list
                                            // is set up, and any exception from analytics is
                                            // swallowed so it cannot stop the screen from opening.
                                            try {
                                                var bundle = Bundle()
                                                bundle.putString("screen_name", "LanguageActivity")
                                                FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
                                            } catch (e: Exception) {
                                            }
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
        // Reached only when a required view is absent; the id reported is that of the lookup that
        // failed.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    
    override fun onDestroy() {
        // Exceptions from the AdView are ignored so that super.onDestroy always runs; when no
        // banner was created, the safe call does nothing.
        try {
            var adView = this.adView
            adView?.destroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    
    override fun onPause() {
        try {
            var adView = this.adView
            // The ad is paused before super.onPause, and onResume mirrors this by resuming it
            // after super.onResume.
            adView?.pause()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    
    override fun onResume() {
        super.onResume()
        try {
            var adView = this.adView
            // The AdView is null when a subscription is active, so the safe call skips resuming;
            // exceptions are ignored as in the other lifecycle methods.
            adView?.resume()
        } catch (e: Exception) {
        }
    }
}
