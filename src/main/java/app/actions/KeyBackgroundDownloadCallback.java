/*
 * Handles the two buttons of the dialog shown for a premium key background that is not yet
 * downloaded. Confirming wraps the activity, target folder, item and position in a
 * RewardRetryAction and posts it to the UI thread inside an IndexedRunnable. Subscribing opens
 * SubscriptionActivity.
 */
package app.actions;

import android.content.Intent;

import java.io.File;

import app.dialog.BottomDialog;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.api.KeyBackgroundItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import tasks.IndexedRunnable;

public final class KeyBackgroundDownloadCallback implements BottomDialog.DismissListener {

    /**
     * These fields keep what the select listener knew at tap time, so the later action applies the
     * same item at the same position.
     */
    public final KeyStyleActivity activity;
    public final File file;
    public final KeyBackgroundItem item;
    public final int index;

    public KeyBackgroundDownloadCallback(KeyStyleActivity keyStyleActivity, File file, KeyBackgroundItem keyBackgroundItem, int index) {
        this.activity = keyStyleActivity;
        this.file = file;
        this.item = keyBackgroundItem;
        this.index = index;
    }

    @Override
    public final void onConfirm() {
        RewardRetryAction retryAction = new RewardRetryAction(this.activity, this.file, this.item, this.index);
        int stable = KeyStyleActivity.$stable;
        KeyStyleActivity keyStyleActivity = this.activity;
        // runOnUiThread runs the work at once when already on the main thread and queues it
        // otherwise.
        keyStyleActivity.runOnUiThread(new IndexedRunnable(keyStyleActivity, 1, retryAction));
    }

    @Override
    public final void onSubscribe() {
        KeyStyleActivity keyStyleActivity = this.activity;
        // The intent is built from the activity's context field rather than the activity itself;
        // if that field was never set, the call ends with an exception before anything starts.
        KeyStyleActivity keyStyleActivity2 = keyStyleActivity.context;
        if (keyStyleActivity2 == null) {
            X5.i.k("context");
            throw null;
        }
        keyStyleActivity.startActivity(new Intent(keyStyleActivity2, SubscriptionActivity.class));
    }
}
