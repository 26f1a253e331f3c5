/*
 * Opens ViewKeyboardThemeActivity for a tapped theme, passing the item under the
 * "allDataItemModel" extra, after setting isLoaded on ThemesForYouActivity.
 */
package app.actions;

import android.content.Intent;

import keyboard.adapters.ThemeAdapter;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class ThemeItemClickListener implements ThemeAdapter.ThemeClickListener {

    public final ThemesForYouActivity activity;

    public ThemeItemClickListener(ThemesForYouActivity themesForYouActivity) {
        this.activity = themesForYouActivity;
    }

    @Override
    public final void onItemClick(AlldataItem alldataItem) {
        ThemesForYouActivity themesForYouActivity = activity;
        // isLoaded is set before the context check, so it stays true even when a null context
        // stops the launch with a throw.
        themesForYouActivity.isLoaded = true;
        ThemesForYouActivity themesForYouActivity2 = themesForYouActivity.context;
        if (themesForYouActivity2 != null) {
            // The intent is built from the context field, while startActivity is called on the
            // activity itself; the item must be a type that Intent.putExtra accepts.
            themesForYouActivity.startActivity(new Intent(themesForYouActivity2, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
        } else {
            X5.i.k("context");
            throw null;
        }
    }
}
