/*
 * Reacts to a failed banner load on ViewAllThemesActivity by hiding the ad container and logging
 * the failure.
 */
package app.actions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import analytics.AnalyticsLogger;
import app.binding.ViewAllThemesBinding;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

public final class ViewAllThemesAdFailureHandler extends AdListener {
    public final ViewAllThemesActivity activity;

    public ViewAllThemesAdFailureHandler(ViewAllThemesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ViewAllThemesActivity viewAllThemesActivity = activity;
        ViewAllThemesBinding viewAllThemesBinding = viewAllThemesActivity.binding;
        if (viewAllThemesBinding != null) {
            // 4 hides the container while keeping its layout space.
            viewAllThemesBinding.adContainer.setVisibility(4);
            String message = error.getMessage();
            X5.i.e("getMessage(...)", message);
            // The error's message is logged with the screen name and the ad type Banner. A null
            // binding throws instead.
            AnalyticsLogger.logEvent(viewAllThemesActivity, "ViewAllThemesActivity", message, "Banner");
        } else {
            X5.i.k("binding");
            throw null;
        }
    }
}
