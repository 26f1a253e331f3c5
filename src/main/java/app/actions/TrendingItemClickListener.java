/*
 * Routes taps in the main screen's trending row, backed by the activity's stickerList and
 * stickerAdapter. Every item opens the theme viewer except one case. When the adapter reports all
 * items unlocked, the last item leads to the view-all screen if online, or to a toast if offline.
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

public final class TrendingItemClickListener implements AlldataAdapter.ItemClickListener {
    private final MainActivity activity;

    public TrendingItemClickListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onItemClick(final AlldataItem alldataItem, final int index) {
        final MainActivity mainActivity = this.activity;
        // The last item opens the full "trending" list instead of a single theme.
        if (mainActivity.stickerList.size() - 1 == index) {
            // For example, with 5 items index 4 is the last. If the adapter is null or not
            // allUnlocked, that item opens as an ordinary theme below.
            final AlldataAdapter trendingAdapter = mainActivity.stickerAdapter;
            if (trendingAdapter != null && trendingAdapter.allUnlocked) {
                // Without a connection the view-all screen is skipped and only the toast is shown.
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
                    // This row identifies itself to the shared view-all screen with tagName
                    // "showTrendingKeyboards".
                    mainActivity.startActivity(new Intent(appContext2, LatestTrendingPopularViewAllActivity.class).putExtra("tagName", "showTrendingKeyboards"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                return;
            }
        }
        final MainActivity appContext3 = mainActivity.appContext;
        if (appContext3 != null) {
            // The tapped AlldataItem is put in the intent, so it must be Parcelable or
            // Serializable. An unset appContext throws UninitializedPropertyAccessException
            // instead.
            mainActivity.startActivity(new Intent(appContext3, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
    }
}
