/*
 * Shows the keyboard's general switches and a banner ad. onCreate reads three booleans from the
 * device store's SharedPreferences into the switches and gives each row, and the back button, a
 * listener built with this activity. Unless a subscription is active, it also builds an AdView in
 * the banner container and starts a load. The lifecycle methods then pause, resume and destroy
 * that AdView.
 */
package multimedia.custom.keyboard.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.actions.GeneralBannerAdListener;
import app.ads.nativecache.KeyboardContextUtils;
import app.binding.GeneralSettingsBinding;
import app.callbacks.NavigationClickListener;
import app.callbacks.SettingsClickListener;
import app.click.ActionClickListener;
import app.click.ClickHandler;
import multimedia.custom.keyboard.R;

/** Keyboard switches: auto-capitalisation, key-press popup and suggestions, with a banner. */
public final class GeneralSettingsActivity extends BaseActivity {

    public static final int defaultValue = 0;

    public GeneralSettingsBinding binding;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = GeneralSettingsBinding.inflate(getLayoutInflater());
        applyWindowInsets(this, this.binding.root);
        setContentView(this.binding.root);

        // Defaults as the keyboard reads them.
        final SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(this).prefs;
        // A key never written reads as the second argument, so a fresh install shows
        // capitalisation and suggestions on and the popup off.
        this.binding.autoCapitalizationSwitch.setChecked(prefs.getBoolean("AUTO_CAPITALIZATION", true));
        this.binding.switchPopupOnKeypress.setChecked(prefs.getBoolean("show_popup_on_keypress", false));
        this.binding.switchSuggestions.setChecked(prefs.getBoolean("SUGGESTIONS", true));
        // The row listeners flip the switch and store its new state, so the switches take no touches of their own.
        this.binding.autoCapitalizationSwitch.setClickable(false);
        this.binding.switchPopupOnKeypress.setClickable(false);
        this.binding.switchSuggestions.setClickable(false);

        this.binding.backButton.setOnClickListener(new ClickHandler(3, this));
        this.binding.autoCapitalizationLayout.setOnClickListener(new ActionClickListener(3, this));
        this.binding.popupOnKeypressLayout.setOnClickListener(new NavigationClickListener(4, this));
        this.binding.suggestionsLayout.setOnClickListener(new SettingsClickListener(4, this));

        // Subscribers get no AdView at all, so adView stays null and the null checks in the
        // lifecycle methods skip it.
        if (KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive()) {
            this.binding.bannerLayout.setVisibility(View.GONE);
        } else {
            this.binding.bannerLayout.setVisibility(View.VISIBLE);
            this.adView = new AdView(this);
            this.adView.setAdUnitId(getString(R.string.banner_ad));
            this.adView.setAdSize(AdSize.BANNER);
            // Clearing first leaves the new AdView as the container's only child.
            this.binding.bannerContainer.removeAllViews();
            this.binding.bannerContainer.addView(this.adView);
            this.adView.setAdListener(new GeneralBannerAdListener(this));
            this.adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final void onPause() {
        if (this.adView != null) {
            // The ad pauses before the activity does and resumes after it, so it is only active
            // while the screen is in the foreground.
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            // The AdView is destroyed before super.onDestroy, while the activity is still intact;
            // for a subscriber there is nothing to destroy.
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
