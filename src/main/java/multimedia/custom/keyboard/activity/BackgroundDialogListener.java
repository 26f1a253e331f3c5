/*
 * Handles the two buttons of the bottom dialog shown for a locked premium background on the
 * standard path. Confirm wraps the captured file, item and position in an ApplyBackgroundCallback
 * and passes it to the activity's rewarded-ad flow on the UI thread. Subscribe opens
 * SubscriptionActivity. The four fields are set once at construction and reach the callback
 * unchanged.
 */
package multimedia.custom.keyboard.activity;

import java.io.File;

import android.content.Intent;

import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.dialog.BottomDialog;

public final class BackgroundDialogListener implements BottomDialog.DismissListener {

    private final CustomKeyboardActivity activity;
    private final File file;
    private final BackgroundItem item;
    private final int position;

    public BackgroundDialogListener(CustomKeyboardActivity activity, File file, BackgroundItem item, int position) {
        this.activity = activity;
        this.file = file;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // The reward ad is started on the UI thread because it shows a dialog.
        final ApplyBackgroundCallback callback = new ApplyBackgroundCallback(activity, file, item, position);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The selection is not applied here; the callback carries it until the activity
                // invokes it.
                activity.showRewardedAd(callback);
            }
        });
    }

    @Override
    public final void onSubscribe() {
        CustomKeyboardActivity context = activity.activityContext;
        // If activityContext is null, X5.i.k is called with the field name and throw null raises a
        // NullPointerException, so the subscription screen is never started.
        if (context == null) {
            X5.i.k("context");
            throw null;
        }
        activity.startActivity(new Intent(context, SubscriptionActivity.class));
    }

}
