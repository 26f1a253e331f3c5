/*
 * Reacts to a failed banner load on ViewAllThemesActivity by hiding the ad container and logging
 * the failure.
 */
package app.actions;

import app.binding.ViewAllThemesBinding;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

public final class ViewAllThemesAdFailureHandler extends s2.c_2 {
    public final ViewAllThemesActivity activity;

    public ViewAllThemesAdFailureHandler(ViewAllThemesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(s2.j_2 error) {
        ViewAllThemesActivity viewAllThemesActivity = activity;
        ViewAllThemesBinding viewAllThemesBinding = viewAllThemesActivity.binding;
        if (viewAllThemesBinding != null) {
            // 4 hides the container while keeping its layout space.
            viewAllThemesBinding.adContainer.setVisibility(4);
            String message = error.b;
            X5.i.e("getMessage(...)", message);
            // The error's b text is logged with the screen name and the ad type Banner. A null
            // binding throws instead.
            g6.AnalyticsLogger.logAdFailure(viewAllThemesActivity, "ViewAllThemesActivity", message, "Banner");
        } else {
            X5.i.k("binding");
            throw null;
        }
    }
}
