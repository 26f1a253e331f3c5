/*
 * Writes the results of a rewarded-ad load back into StickerListActivity's adLoader, isLoaded,
 * isReady and retryCount fields. f drops the loader, closes the waiting dialog and counts the
 * failure, granting the reward outright on the third. h stores the received object, closes the
 * dialog, and passes it a RewardAdDismissCallback and a SubscriptionCallbacks that share one
 * BooleanRef.
 */
package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import app.callbacks.SubscriptionCallbacks;
import multimedia.custom.keyboard.activity.StickerListActivity;

public final class StickerRewardAdCallback extends E2.b_2 {
    public final StickerListActivity activity;
    public final StickerListRewardAction rewardAction;

    public StickerRewardAdCallback(StickerListActivity stickerListActivity, StickerListRewardAction stickerListRewardAction) {
        super();
        this.activity = stickerListActivity;
        this.rewardAction = stickerListRewardAction;
    }

    @Override // E2.b_2
    public final void f(s2.j_2 loadError) {
        StickerListActivity stickerListActivity = this.activity;
        stickerListActivity.adLoader = null;
        try {
            Dialog dialog = stickerListActivity.dialog;
            // isReady makes the dismissal happen once even if both f and h run. Exceptions from
            // the dialog are swallowed, so the retry counting below still runs.
            if (dialog != null && dialog.isShowing() && !stickerListActivity.isReady) {
                stickerListActivity.isReady = true;
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        // After three failed loads the reward is granted without an ad.
        int i = stickerListActivity.retryCount + 1;
        stickerListActivity.retryCount = i;
        // Example: retryCount 0 becomes 1 and 1 becomes 2, and both show the toast; the third call
        // reaches 3 and grants the reward. RewardAdDismissCallback puts the count back to 0.
        if (i >= 3) {
            this.rewardAction.onRewardComplete();
        } else {
            Toast.makeText(stickerListActivity, "Reward Failed! Try again after some time!", 0).show();
        }
    }

    @Override // E2.b_2
    public final void h(Object obj) {
        M2.b_2 rewardedAd = (M2.b_2) obj;
        StickerListActivity stickerListActivity = this.activity;
        stickerListActivity.adLoader = rewardedAd;
        stickerListActivity.isLoaded = true;
        try {
            Dialog dialog = stickerListActivity.dialog;
            if (dialog != null && dialog.isShowing() && !stickerListActivity.isReady) {
                stickerListActivity.isReady = true;
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        M2.b_2 loadedAd = stickerListActivity.adLoader;
        if (loadedAd != null) {
            // The same BooleanRef, starting false, goes to both callbacks. RewardAdDismissCallback
            // completes the reward only if element is true by the time its e runs.
            Ref.BooleanRef rewarded = new Ref.BooleanRef();
            loadedAd.c(new RewardAdDismissCallback(stickerListActivity, rewarded, this.rewardAction));
            loadedAd.d(stickerListActivity, new SubscriptionCallbacks(rewarded, stickerListActivity));
            Unit unit = Unit.INSTANCE;
        }
    }
}
