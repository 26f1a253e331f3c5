/*
 * Handles a press for one of two screens, chosen by type. Type 0 finishes
 * LatestTrendingPopularViewAllActivity, and any other value works on StickerListActivity. For
 * stickers, the screen closes at once when subscribed or loaded. Otherwise the first category may
 * ask for an exit prompt, which runs as UiTask on the UI thread, and every other case finishes.
 */
package app.actions;

import androidx.activity.OnBackPressedCallback;

import java.util.List;

import app.stickers.StickerCategory;
import app.tasks.UiTask;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.StickerListActivity;

public final class BackPressedCallback3 extends OnBackPressedCallback {
    /**
     * Must match the runtime class of target, or the cast in handleOnBackPressed() throws ClassCastException.
     */
    public final int type;
    public final BaseActivity target;

    public BackPressedCallback3(BaseActivity target, int type) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        int t = this.type;
        BaseActivity target = this.target;
        switch (t) {
            case 0:
                LatestTrendingPopularViewAllActivity activity = (LatestTrendingPopularViewAllActivity) target;
                if (!activity.adLoaded && !activity.isSubActive) {
                    activity.finish();
                } else {
                    activity.finish();
                }
                break;
            default:
                StickerListActivity stickerActivity = (StickerListActivity) target;
                if (stickerActivity.isSubscribed || stickerActivity.isLoaded) {
                    stickerActivity.finish();
                } else {
                    List<StickerCategory> categories = stickerActivity.categories;
                    if (categories != null) {
                        // An empty list makes get(0) throw IndexOutOfBoundsException, while a null
                        // first entry finishes the screen below.
                        StickerCategory firstCategory = categories.get(0);
                        if (firstCategory != null) {
                            if (X5.i.a(firstCategory.showExitPrompt, Boolean.TRUE)) {
                                // The screen is not finished here. UiTask is given the category,
                                // code 1 and the activity.
                                stickerActivity.runOnUiThread(new UiTask(firstCategory, 1, stickerActivity));
                            } else {
                                stickerActivity.finish();
                            }
                        }
                        if (firstCategory == null) {
                            stickerActivity.finish();
                        }
                    } else {
                        stickerActivity.finish();
                    }
                }
                break;
        }
    }
}
