/*
 * Opens the theme preview screen for a theme tapped in the theme adapter, passing the tapped item
 * under "allDataItemModel".
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

import keyboard.adapters.ThemeAdapter;

public final class HomeAllDataListener implements ThemeAdapter.ThemeClickListener {
    public final Context context;
    public final HomeFragment fragment;

    public HomeAllDataListener(HomeFragment homeFragment, Context context) {
        this.fragment = homeFragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(AlldataItem alldataItem) {
        // The intent is built from the context given at construction, but the fragment starts it,
        // so the fragment must still be attached to an activity when the tap arrives.
        Intent intent = new Intent(this.context, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem);
        this.fragment.startActivity(intent);
    }
}
