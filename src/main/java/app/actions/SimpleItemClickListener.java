/*
 * Unlike the row listeners, this has no last-item or connectivity check, so each tap starts the
 * theme viewer with the tapped item.
 */
package app.actions;

import android.content.Intent;

import keyboard.adapters.ThemeAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

/**
 * Opens {@link ViewKeyboardThemeActivity} for the clicked theme item.
 */
public final class SimpleItemClickListener implements ThemeAdapter.ThemeClickListener {
    private final MainActivity activity;

    public SimpleItemClickListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onItemClick(final AlldataItem alldataItem) {
        final MainActivity mainActivity = this.activity;
        final MainActivity appContext = mainActivity.appContext;
        if (appContext != null) {
            // The activity's appContext builds the intent. If it is unset, nothing starts and
            // UninitializedPropertyAccessException is thrown. AlldataItem must be Parcelable or
            // Serializable for putExtra.
            mainActivity.startActivity(new Intent(appContext, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
    }
}
