/*
 * Full-screen callback of a rewarded ad, for two screens chosen by the constructor. On
 * StickerListActivity (set by StickerRewardAdCallback) closing the ad resets the activity's
 * retryCount to 0 in every case, and grants the reward only when the shared BooleanRef holds true.
 * On ViewKeyboardThemeActivity (set by RewardedAdLoader) it resets the failed-load counter and, if
 * the reward was earned, calls the reward callback.
 */
package app.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.registry.KeyboardLoadCallback;
import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

public final class RewardAdDismissCallback extends FullScreenContentCallback {
    public final StickerListActivity activity;
    public final Ref.BooleanRef rewarded;
    public final StickerListRewardAction rewardAction;
    private final ViewKeyboardThemeActivity themeActivity;
    private final KeyboardLoadCallback      rewardCallback;

    public RewardAdDismissCallback(StickerListActivity stickerListActivity, Ref.BooleanRef rewardedRef, StickerListRewardAction stickerListRewardAction) {
        super();
        this.activity = stickerListActivity;
        this.rewarded = rewardedRef;
        this.rewardAction = stickerListRewardAction;
        this.themeActivity = null;
        this.rewardCallback = null;
    }

    public RewardAdDismissCallback(final ViewKeyboardThemeActivity activity,
                                        final Ref.BooleanRef flag,
                                        final KeyboardLoadCallback rewardCallback) {
        super();
        this.themeActivity  = activity;
        this.rewarded       = flag;
        this.rewardCallback = rewardCallback;
        this.activity = null;
        this.rewardAction = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        if (this.themeActivity != null) {
            // Any close, rewarded or not, resets the failure count, so the next three load failures
            // are counted afresh.
            this.themeActivity.failedAttempts = 0;
            // The reward callback runs only when the shared flag was set while the ad was showing.
            if (this.rewarded.element) {
                this.rewardCallback.retryOrShowError();
            }
            return;
        }
        this.activity.retryCount = 0;
        if (this.rewarded.element) {
            this.rewardAction.onRewardComplete();
        }
    }
}
