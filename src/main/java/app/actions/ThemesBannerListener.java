/*
 * Handles a banner load failure on ThemesForYouActivity: the frame in the binding's v field is
 * made invisible, and the error's b text is logged under the activity's name with the label
 * "Banner".
 */
package app.actions;

import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ln;

import app.analytics.AnalyticsLogger;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;

public final class ThemesBannerListener extends s2.c_2 {

    public final ThemesForYouActivity activity;

    public ThemesBannerListener(ThemesForYouActivity themesForYouActivity) {
        super();
        this.activity = themesForYouActivity;
    }

    @Override
    public final void b(s2.j_2 error) {
        ThemesForYouActivity themesForYouActivity = activity;
        ln themesBinding = themesForYouActivity.binding;
        if (themesBinding == null) {
            X5.i.k("binding");
            throw null;
        } else {
            ((FrameLayout) themesBinding.v).setVisibility(4);
            String str = error.b;
            X5.i.e("getMessage(...)", str);
            AnalyticsLogger.logEvent(themesForYouActivity, "ThemesForYouActivity", str, "Banner");
        }
    }
}
