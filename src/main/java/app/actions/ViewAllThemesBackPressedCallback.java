/*
 * Routes every press on ViewAllThemesActivity to navigateBack, whatever isRetrying and
 * isSubscribed hold.
 */
package app.actions;

import androidx.activity.OnBackPressedCallback;

import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

public final class ViewAllThemesBackPressedCallback extends OnBackPressedCallback {
    public final ViewAllThemesActivity activity;

    public ViewAllThemesBackPressedCallback(ViewAllThemesActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ViewAllThemesActivity viewAllThemesActivity = activity;
        if (!viewAllThemesActivity.isRetrying && !viewAllThemesActivity.isSubscribed) {
            viewAllThemesActivity.navigateBack();
        } else {
            viewAllThemesActivity.navigateBack();
        }
    }
}
