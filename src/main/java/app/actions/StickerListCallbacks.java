/*
 * Handles the two outcomes of a BottomDialog shown from StickerListActivity. A reward posts a
 * StickerListRewardAction to the UI thread, and the upgrade button opens SubscriptionActivity.
 */
package app.actions;

import android.content.Intent;

import app.dialog.BottomDialog;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import tasks.IndexedRunnable;

public final class StickerListCallbacks implements BottomDialog.DismissListener {
    public final StickerListActivity activity;

    public StickerListCallbacks(StickerListActivity stickerListActivity) {
        this.activity = stickerListActivity;
    }

    @Override // app.dialog.BottomDialog.DismissListener
    public final void onConfirm() {
        StickerListActivity stickerListActivity = this.activity;
        StickerListRewardAction rewardAction = new StickerListRewardAction(stickerListActivity);
        int marker = StickerListActivity.COMPANION_MARKER;
        // The action goes inside an IndexedRunnable built with the argument 4 and is posted
        // through runOnUiThread. This moves the reward step onto the main thread whichever thread
        // invokes this callback.
        stickerListActivity.runOnUiThread(new IndexedRunnable(stickerListActivity, 4, rewardAction));
    }

    @Override // app.dialog.BottomDialog.DismissListener
    public final void onSubscribe() {
        StickerListActivity stickerListActivity = this.activity;
        // The activity's own context field builds the Intent. If it was never set,
        // UninitializedPropertyAccessException is thrown and nothing starts.
        StickerListActivity context = stickerListActivity.context;
        if (context != null) {
            stickerListActivity.startActivity(new Intent(context, SubscriptionActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}
