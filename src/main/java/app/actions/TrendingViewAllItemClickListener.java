/*
 * Opens ViewKeyboardThemeActivity for a theme tapped in the TrendingViewAllActivity list and
 * passes the tapped item along; the position is ignored.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import keyboard.adapters.NewItemsAdapter;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class TrendingViewAllItemClickListener implements NewItemsAdapter.ThemeItemClickListener {
    public final TrendingViewAllActivity activity;

    public TrendingViewAllItemClickListener(TrendingViewAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AlldataItem item, int position) {
        TrendingViewAllActivity trendingViewAllActivity = activity;
        // isAdShowing is set before the new screen starts, so the activity already holds true when
        // it is next in view.
        trendingViewAllActivity.isAdShowing = true;
        Activity activity2 = trendingViewAllActivity.hostActivity;
        if (activity2 == null) {
            X5.i.k("context");
            throw null;
        }
        // The item travels under allDataItemModel, so AlldataItem must be Serializable or
        // Parcelable for this putExtra to compile. A null hostActivity ends the call with an
        // exception instead.
        trendingViewAllActivity.startActivity(new Intent(activity2, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", item));
    }
}
