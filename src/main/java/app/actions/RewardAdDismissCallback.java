/*
 * Instances are handed to the loaded object's c in StickerRewardAdCallback. e resets the
 * activity's retryCount to 0 in every case, and grants the reward only when the shared BooleanRef
 * holds true.
 */
package app.actions;

import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.StickerListActivity;

public final class RewardAdDismissCallback extends M0.f_2 {
    public final StickerListActivity activity;
    public final Ref.BooleanRef rewarded;
    public final StickerListRewardAction rewardAction;

    public RewardAdDismissCallback(StickerListActivity stickerListActivity, Ref.BooleanRef rewardedRef, StickerListRewardAction stickerListRewardAction) {
        super();
        this.activity = stickerListActivity;
        this.rewarded = rewardedRef;
        this.rewardAction = stickerListRewardAction;
    }

    @Override // M0.f_2
    public final void e() {
        this.activity.retryCount = 0;
        if (this.rewarded.element) {
            this.rewardAction.onRewardComplete();
        }
    }
}
