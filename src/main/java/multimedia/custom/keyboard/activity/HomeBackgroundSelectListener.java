/*
 * Sends a background pick from either list of KeyboardBackgroundActivity down one path. Both
 * interface methods call select and differ only in the isHome flag they pass on. select resolves
 * the background's file and decides whether a reward ad or subscription prompt comes first. In the
 * end it hands file, item, position and flag to the companion's applyBackgroundFile.
 */
package multimedia.custom.keyboard.activity;

import android.content.Intent;

import java.io.File;

import app.ads.nativecache.ThemeUtils;
import app.dialog.BottomDialog;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/**
 * Background picks of KeyboardBackgroundActivity, from the home row and from the catalogue. A
 * premium background that a non-subscriber has not downloaded asks for a reward ad or premium
 * first; everything else goes straight to applyBackgroundFile.
 */
public final class HomeBackgroundSelectListener implements HomeBackgroundAdapter.OnBackgroundSelectedListener, BackgroundAdapter.OnBackgroundClickListener {

    private final KeyboardBackgroundActivity activity;

    public HomeBackgroundSelectListener(KeyboardBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackgroundClick(BackgroundItem item, int position) {
        // BackgroundAdapter taps pass isHome as true.
        select(item, position, true);
    }

    @Override
    public final void onBackgroundSelected(BackgroundItem item, int position) {
        // HomeBackgroundAdapter picks pass isHome as false.
        select(item, position, false);
    }

    private void select(final BackgroundItem item, final int position, final boolean isHome) {
        final KeyboardBackgroundActivity activity = this.activity;
        final File file = ThemeUtils.getFile(activity, "Background", String.valueOf(item.getFileName()));
        // The prompt needs a premium item, a non-subscriber and a file that resolved but is not on
        // disk; a null file skips it and goes straight to applyBackgroundFile.
        if (item.isBgPremium() && !activity.isSubscribed && file != null && !file.exists()) {
            final BottomDialog dialog = new BottomDialog(activity.context);
            dialog.listener = new BottomDialog.DismissListener() {
                @Override
                public void onConfirm() {
                    // The background is applied only once the reward ad reports it has finished,
                    // with the file, item, position and flag captured from this tap.
                    activity.showRewardAd(new KeyboardBackgroundActivity.OnFinishedListener() {
                        @Override
                        public void onFinished() {
                            KeyboardBackgroundActivity.Companion.applyBackgroundFile(activity, file, item, position, isHome);
                        }
                    });
                }

                @Override
                public void onSubscribe() {
                    // Choosing premium opens the subscription screen and applies nothing.
                    activity.startActivity(new Intent(activity.context, SubscriptionActivity.class));
                }
            };
            dialog.show();
        } else {
            KeyboardBackgroundActivity.Companion.applyBackgroundFile(activity, file, item, position, isHome);
        }
    }
}
