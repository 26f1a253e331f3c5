/*
 * Instances are handed to the loaded object's c in StickerRewardAdCallback. e resets the
 * activity's retryCount to 0 in every case, and grants the reward only when the shared BooleanRef
 * holds true.
 * RewardedAdLoader hands over a ViewKeyboardThemeActivity instead; that job is the nested
 * ThemeReward below.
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
    private final ThemeReward themeReward;

    public RewardAdDismissCallback(StickerListActivity stickerListActivity, Ref.BooleanRef rewardedRef, StickerListRewardAction stickerListRewardAction) {
        super();
        this.activity = stickerListActivity;
        this.rewarded = rewardedRef;
        this.rewardAction = stickerListRewardAction;
        this.themeReward = null;
    }

    public RewardAdDismissCallback(final ViewKeyboardThemeActivity activity,
                                        final Ref.BooleanRef flag,
                                        final KeyboardLoadCallback rewardCallback) {
        super();
        this.activity = null;
        this.rewarded = flag;
        this.rewardAction = null;
        this.themeReward = new ThemeReward(activity, flag, rewardCallback);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        if (this.themeReward != null) {
            this.themeReward.onAdDismissedFullScreenContent();
            return;
        }
        this.activity.retryCount = 0;
        if (this.rewarded.element) {
            this.rewardAction.onRewardComplete();
        }
    }

    /**
     * Resets the failed-load counter when the rewarded ad is closed and, if the reward was
     * earned, calls the reward callback.
     */
    private static final class ThemeReward {
        private final ViewKeyboardThemeActivity activity;
        private final Ref.BooleanRef            flag;
        private final KeyboardLoadCallback      rewardCallback;

        ThemeReward(final ViewKeyboardThemeActivity activity,
                    final Ref.BooleanRef flag,
                    final KeyboardLoadCallback rewardCallback) {
            this.activity       = activity;
            this.flag           = flag;
            this.rewardCallback = rewardCallback;
        }

        public final void onAdDismissedFullScreenContent() {
            // Any close, rewarded or not, resets the failure count, so the next three load failures
            // are counted afresh.
            this.activity.failedAttempts = 0;
            // The reward callback runs only when the shared flag was set while the ad was showing.
            if (this.flag.element) {
                this.rewardCallback.retryOrShowError();
            }
        }
    }
}
