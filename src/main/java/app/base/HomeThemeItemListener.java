/*
 * Handles taps in the most-downloaded theme row. A tap on the last position while the adapter
 * shows its footer opens the full popular list, or shows a short toast when offline. Every other
 * tap opens the theme preview for the tapped item. The last index comes from the fragment's
 * mostDownloadedList, so that list and the adapter's rows must have the same size for the check to
 * land on the footer.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;

import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

import keyboard.adapters.MostDownloadedAdapter;
import keyboard.adapters.NewItemsAdapter;

public final class HomeThemeItemListener implements NewItemsAdapter.ThemeItemClickListener {
    public final Context context;
    public final HomeFragment fragment;

    public HomeThemeItemListener(HomeFragment homeFragment, Context context) {
        this.fragment = homeFragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(AlldataItem alldataItem, int i) {
        HomeFragment homeFragment = this.fragment;
        // Example: with 10 items lastIndex is 9, so only position 9 can take the footer path; an
        // empty list gives -1, which no non-negative position matches.
        int lastIndex = homeFragment.mostDownloadedList.size() - 1;
        Context mContext = this.context;
        // The last slot opens the full popular list when the adapter shows its footer
        if (lastIndex == i) {
            MostDownloadedAdapter mostDownloadedAdapter = homeFragment.mostDownloadedAdapter;
            if (mostDownloadedAdapter != null && mostDownloadedAdapter.showFooter) {
                // Connectivity is tested with the context given at construction, while the toast
                // uses the fragment's context field.
                if (!ThemeUtils.hasInternetConnection(mContext)) {
                    Toast.makeText(homeFragment.context, homeFragment.getString(2131820839), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    homeFragment.startActivity(new Intent(mContext, LatestTrendingPopularViewAllActivity.class).putExtra("tagName", "showPopuler"));
                    return;
                }
            }
        }
        // Also reached for the last slot while the adapter is null or shows no footer. That slot
        // then opens its own theme.
        homeFragment.startActivity(new Intent(mContext, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
    }
}
