/*
 * Writes the results of a rewarded-ad load back into StickerListActivity's adLoader, isLoaded,
 * isReady and retryCount fields. onAdFailedToLoad drops the loader, closes the waiting dialog and
 * counts the failure, granting the reward outright on the third. onAdLoaded stores the received ad, closes the
 * dialog, and passes it a RewardAdDismissCallback and a SubscriptionCallbacks that share one
 * BooleanRef.
 */
package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import app.callbacks.SubscriptionCallbacks;
import multimedia.custom.keyboard.activity.StickerListActivity;

public final class StickerRewardAdCallback extends RewardedAdLoadCallback {
    public final StickerListActivity activity;
    public final StickerListRewardAction rewardAction;

    public StickerRewardAdCallback(StickerListActivity stickerListActivity, StickerListRewardAction stickerListRewardAction) {
        super();
        this.activity = stickerListActivity;
        this.rewardAction = stickerListRewardAction;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadError) {
        StickerListActivity stickerListActivity = this.activity;
        stickerListActivity.adLoader = null;
        try {
            Dialog dialog = stickerListActivity.dialog;
            // isReady makes the dismissal happen once even if both callbacks run. Exceptions from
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

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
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
        RewardedAd loadedAd = stickerListActivity.adLoader;
        if (loadedAd != null) {
            // The same BooleanRef, starting false, goes to both callbacks. RewardAdDismissCallback
            // completes the reward only if element is true by the time the ad is dismissed.
            Ref.BooleanRef rewarded = new Ref.BooleanRef();
            loadedAd.setFullScreenContentCallback(new RewardAdDismissCallback(stickerListActivity, rewarded, this.rewardAction));
            loadedAd.show(stickerListActivity, new SubscriptionCallbacks(rewarded, stickerListActivity));
            Unit unit = Unit.INSTANCE;
        }
    }
}
