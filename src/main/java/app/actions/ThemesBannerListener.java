/*
 * Handles a banner load failure on ThemesForYouActivity: the frame in the binding's v field is
 * made invisible, and the error's b text is logged under the activity's name with the label
 * "Banner".
 */
package app.actions;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ThemesForYouBinding;

import analytics.AnalyticsLogger;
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
        ThemesForYouBinding themesBinding = themesForYouActivity.binding;
        if (themesBinding == null) {
            X5.i.k("binding");
            throw null;
        } else {
            ((FrameLayout) themesBinding.v).setVisibility(4);
            String str = error.getMessage();
            X5.i.e("getMessage(...)", str);
            AnalyticsLogger.logEvent(themesForYouActivity, "ThemesForYouActivity", str, "Banner");
        }
    }
}
