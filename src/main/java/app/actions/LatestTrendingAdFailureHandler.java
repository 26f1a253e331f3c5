/*
 * Reacts to a failed banner load on LatestTrendingPopularViewAllActivity by hiding the ad area and
 * logging the failure.
 */
package app.actions;

import app.binding.LatestBinding;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;

public final class LatestTrendingAdFailureHandler extends s2.c_2 {
    public final LatestTrendingPopularViewAllActivity activity;

    public LatestTrendingAdFailureHandler(LatestTrendingPopularViewAllActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(s2.j_2 error) {
        LatestTrendingPopularViewAllActivity latestTrendingPopularViewAllActivity = activity;
        LatestBinding latestBinding = latestTrendingPopularViewAllActivity.binding;
        if (latestBinding != null) {
            // 4 makes the container invisible but keeps its space in the layout, unlike 8, which
            // removes it.
            latestBinding.adContainer.setVisibility(4);
            String message = error.b;
            X5.i.e("getMessage(...)", message);
            // The error's b text is logged together with the screen name and the ad type Banner. A
            // null binding throws instead.
            g6.AnalyticsLogger.logAdFailure(latestTrendingPopularViewAllActivity, "LatestTrendingPopularViewAllActivity", message, "Banner");
        } else {
            X5.i.k("binding");
            throw null;
        }
    }
}
