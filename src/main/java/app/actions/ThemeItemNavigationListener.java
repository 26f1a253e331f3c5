/*
 * Opens another theme from inside the theme viewer, replacing the current screen instead of
 * stacking a new one on top.
 */
package app.actions;

import android.content.Intent;

import keyboard.adapters.AlldataAdapter;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class ThemeItemNavigationListener implements AlldataAdapter.ItemClickListener {
    private final ViewKeyboardThemeActivity activity;
    private final ViewKeyboardThemeActivity context;

    public ThemeItemNavigationListener(final ViewKeyboardThemeActivity viewKeyboardThemeActivity, final ViewKeyboardThemeActivity viewKeyboardThemeActivity2) {
        this.activity = viewKeyboardThemeActivity;
        this.context = viewKeyboardThemeActivity2;
    }

    @Override
    public final void onItemClick(final AlldataItem alldataItem, final int n) {
        // fromTemplate is always false here, and the intent uses the second activity reference as
        // its context.
        final Intent intent = new Intent(this.context, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem).putExtra("fromTemplate", false);
        final ViewKeyboardThemeActivity activity = this.activity;
        activity.startActivity(intent);
        // Calling finish after startActivity removes the current viewer from the back stack, so
        // Back does not return to the previously viewed theme.
        activity.finish();
    }
}
