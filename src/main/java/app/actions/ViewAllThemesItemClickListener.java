/*
 * Opens ViewKeyboardThemeActivity for a theme tapped on ViewAllThemesActivity.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import keyboard.adapters.ThemeAdapter;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class ViewAllThemesItemClickListener implements ThemeAdapter.ThemeClickListener {

    public ViewAllThemesItemClickListener(ViewAllThemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AlldataItem v) {
         ViewAllThemesActivity viewAllThemesActivity = activity;
         // isRetrying is set before leaving. ViewAllThemesBackPressedCallback reads it on a later
         // press.
         viewAllThemesActivity.isRetrying = true;
         Context context = viewAllThemesActivity.context;
         if (context != null) {
            // The item goes under allDataItemModel. A null context ends the call with an
            // exception, and nothing starts.
            viewAllThemesActivity.startActivity(new Intent(context, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", v));
         } else {
            X5.i.k("context");
            throw null;
         }
    }

    /**
     * Declared after the methods, but it is still assigned once, in the constructor.
     */
    public final ViewAllThemesActivity activity;
}
