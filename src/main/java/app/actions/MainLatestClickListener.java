/*
 * Routes taps in the main screen's latest-themes row. Every item opens the theme viewer, except
 * the last item when the row's adapter reports all items unlocked. That item opens the full latest
 * list, or shows a toast when offline. The row is backed by the activity's gifList and gifAdapter,
 * so the index must match positions in gifList.
 */
package app.actions;

import android.content.Intent;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;
import keyboard.adapters.AlldataAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class MainLatestClickListener implements AlldataAdapter.ItemClickListener {
    private final MainActivity activity;

    public MainLatestClickListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onItemClick(final AlldataItem alldataItem, final int index) {
        final MainActivity mainActivity = this.activity;
        // The last item opens the full "latest" list instead of a single theme.
        if (mainActivity.gifList.size() - 1 == index) {
            // For example, with 8 items index 7 is the last one. If the adapter is null or not
            // allUnlocked, that item falls through and opens as a normal theme.
            final AlldataAdapter latestAdapter = mainActivity.gifAdapter;
            if (latestAdapter != null && latestAdapter.allUnlocked) {
                // When offline, the view-all screen is not opened and a short toast with the
                // string resource is shown instead.
                if (!ThemeUtils.hasInternetConnection(mainActivity)) {
                    final MainActivity appContext = mainActivity.appContext;
                    if (appContext != null) {
                        Toast.makeText(appContext, ThemeUtils.getStringRes(mainActivity, R.string.publisher_message_text), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    return;
                }
                final MainActivity appContext2 = mainActivity.appContext;
                if (appContext2 != null) {
                    // Several rows share the view-all screen, and this row passes tagName
                    // "showLatest".
                    mainActivity.startActivity(new Intent(appContext2, LatestTrendingPopularViewAllActivity.class).putExtra("tagName", "showLatest"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                return;
            }
        }
        final MainActivity appContext3 = mainActivity.appContext;
        if (appContext3 != null) {
            // The item travels in the intent, so AlldataItem must be Parcelable or Serializable
            // for putExtra to accept it.
            mainActivity.startActivity(new Intent(appContext3, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
    }
}
