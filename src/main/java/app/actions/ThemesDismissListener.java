/*
 * Resets the activity's isNetworkLost flag whenever the dialog closes, so later network checks
 * start again from a not-lost state.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.ThemesForYouActivity;

public final class ThemesDismissListener implements DialogInterface.OnDismissListener {

    public final ThemesForYouActivity activity;

    public ThemesDismissListener(ThemesForYouActivity themesForYouActivity) {
        this.activity = themesForYouActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultIndex = ThemesForYouActivity.DEFAULT_INDEX;
        ThemesForYouActivity themesForYouActivity = activity;
        X5.i.f("this$0", themesForYouActivity);
        // Cleared on every dismissal, however the dialog was closed.
        themesForYouActivity.isNetworkLost = false;
    }
}
