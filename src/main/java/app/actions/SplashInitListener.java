/*
 * Marks the splash screen's app initialization as finished when the application reports it, then
 * calls checkAndProceed.
 */
package app.actions;

import multimedia.custom.keyboard.activity.SplashActivity;
import multimedia.custom.keyboard.utils.MyApplication;

public final class SplashInitListener implements MyApplication.InitListener {

    public final SplashActivity activity;

    public SplashInitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitialized() {
        SplashActivity splashActivity = this.activity;
        // The flag is set before the call, so checkAndProceed already sees it as true.
        splashActivity.isAppInitialized = true;
        splashActivity.checkAndProceed();
    }
}
