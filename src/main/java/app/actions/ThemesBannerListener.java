/*
 * Handles a banner load failure on ThemesForYouActivity: the binding's adFrame is made
 * invisible, and the error's message is logged under the activity's name with the label
 * "Banner".
 */
package app.actions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.analytics.AnalyticsLogger;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;

public final class ThemesBannerListener extends AdListener {

    public final ThemesForYouActivity activity;

    public ThemesBannerListener(ThemesForYouActivity themesForYouActivity) {
        super();
        this.activity = themesForYouActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ThemesForYouActivity themesForYouActivity = activity;
        var themesBinding = themesForYouActivity.binding;
        if (themesBinding == null) {
            X5.i.k("binding");
            throw null;
        } else {
            themesBinding.adFrame.setVisibility(4);
            String str = error.getMessage();
            X5.i.e("getMessage(...)", str);
            AnalyticsLogger.logEvent(themesForYouActivity, "ThemesForYouActivity", str, "Banner");
        }
    }
}
