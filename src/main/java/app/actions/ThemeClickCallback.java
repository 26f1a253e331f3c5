/*
 * Opens the theme viewer for a tapped search result, passing the clicked item under the extra key
 * allDataItemModel.
 */
package app.actions;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import keyboard.adapters.ThemeAdapter;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class ThemeClickCallback implements ThemeAdapter.ThemeClickListener {
    public final SearchActivity searchActivity;

    public ThemeClickCallback(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onItemClick(AlldataItem alldataItem) {
        // autoSearch is set before the context check, so it stays true even when the launch fails
        // on an unset context.
        this.searchActivity.autoSearch = true;
        SearchActivity searchActivity = this.searchActivity;
        SearchActivity context = searchActivity.context;
        if (context != null) {
            // The intent is built from the activity's context field but started through the
            // activity itself.
            searchActivity.startActivity(new Intent(context, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}
