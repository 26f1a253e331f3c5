/*
 * Handles a banner load failure for one of two screens, chosen by mode: 0 casts the activity to
 * LanguageActivity, and any other value casts it to SettingsActivity. In both cases the screen's
 * bannerView is made invisible, and the error's b text is logged with the screen's name and the
 * label "Banner". The mode must match the activity passed in, or the cast fails when an error
 * arrives.
 */
package app.actions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import analytics.AnalyticsLogger;
import app.binding.LanguageBinding;
import app.binding.SettingsBinding;
import multimedia.custom.keyboard.activity.BaseActivity;

public final class AdLoadListener extends AdListener {

    public final BaseActivity activity;
    /**
     * 0 means LanguageActivity; every other value means SettingsActivity.
     */
    public final int mode;

    public AdLoadListener(BaseActivity baseActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0: {
                LanguageActivity languageActivity = (LanguageActivity) activity;
                LanguageBinding languageBinding = languageActivity.binding;
                if (languageBinding == null) {
                    X5.i.k("binding");
                    throw null;
                } else {
                    // 4 is View.INVISIBLE, so the banner area keeps its height and the layout does
                    // not jump when the banner fails.
                    languageBinding.bannerView.setVisibility(4);
                    String str = error.getMessage();
                    X5.i.e("getMessage(...)", str);
                    AnalyticsLogger.logEvent(languageActivity, "LanguageActivity", str, "Banner");
                    return;
                }
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding == null) {
                    X5.i.k("binding");
                    throw null;
                } else {
                    settingsBinding.bannerView.setVisibility(4);
                    String str = error.getMessage();
                    X5.i.e("getMessage(...)", str);
                    AnalyticsLogger.logEvent(settingsActivity, "SettingsActivity", str, "Banner");
                    return;
                }
            }
        }
    }
}
