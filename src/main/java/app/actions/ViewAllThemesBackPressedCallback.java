/*
 * Routes every press on ViewAllThemesActivity to navigateBack, whatever isRetrying and
 * isSubscribed hold.
 */
package app.actions;

import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

public final class ViewAllThemesBackPressedCallback extends c.x_2 {
    public final ViewAllThemesActivity activity;

    public ViewAllThemesBackPressedCallback(ViewAllThemesActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void a() {
        ViewAllThemesActivity viewAllThemesActivity = activity;
        if (!viewAllThemesActivity.isRetrying && !viewAllThemesActivity.isSubscribed) {
            viewAllThemesActivity.navigateBack();
        } else {
            viewAllThemesActivity.navigateBack();
        }
    }
}
