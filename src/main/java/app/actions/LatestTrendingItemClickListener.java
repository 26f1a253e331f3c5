/*
 * Opens ViewKeyboardThemeActivity for a theme tapped on LatestTrendingPopularViewAllActivity.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import keyboard.adapters.ThemeAdapter;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class LatestTrendingItemClickListener implements ThemeAdapter.ThemeClickListener {
    public final LatestTrendingPopularViewAllActivity activity;

    public LatestTrendingItemClickListener(LatestTrendingPopularViewAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AlldataItem v) {
        LatestTrendingPopularViewAllActivity latestTrendingPopularViewAllActivity = activity;
        // adLoaded is set before leaving. BackPressedCallback3 reads this flag for this screen
        // when back is pressed.
        latestTrendingPopularViewAllActivity.adLoaded = true;
        Context context = latestTrendingPopularViewAllActivity.context;
        if (context != null) {
            // The tapped item travels under allDataItemModel. A null context ends the call with an
            // exception, and nothing is started.
            latestTrendingPopularViewAllActivity.startActivity(new Intent(context, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", v));
        } else {
            X5.i.k("context");
            throw null;
        }
    }
}
