/*
 * Reacts to a failed banner load on TrendingViewAllActivity by hiding the ad frame and logging the
 * failure.
 */
package app.actions;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.sq;

import analytics.AnalyticsLogger;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;

public final class TrendingAdFailureHandler extends AdListener {
    public final TrendingViewAllActivity activity;

    public TrendingAdFailureHandler(TrendingViewAllActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        TrendingViewAllActivity trendingViewAllActivity = activity;
        sq binding = trendingViewAllActivity.binding;
        // Here binding is an sq whose b field is cast to FrameLayout and made invisible (4), which
        // keeps its layout space. A null binding throws instead.
        if (binding != null) {
            ((FrameLayout) binding.b).setVisibility(4);
            String message = error.getMessage();
            X5.i.e("getMessage(...)", message);
            // Logged with the screen name TrendingViewAllActivity and the ad type Banner.
            AnalyticsLogger.logEvent(trendingViewAllActivity, "TrendingViewAllActivity", message, "Banner");
        } else {
            X5.i.k("binding");
            throw null;
        }
    }
}
