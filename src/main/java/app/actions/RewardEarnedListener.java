/*
 * Records that the user earned a rewarded ad's reward by setting a shared BooleanRef, which the
 * ad's dismiss callback reads later. Variant 0 only sets the flag; any other variant also reads
 * the reward's amount and type.
 */
package app.actions;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    /**
     * 0 is the value KeyStyleRewardCallback passes; every other value takes the default branch.
     */
    public final int variant;
    public final Ref.BooleanRef holder;

    public RewardEarnedListener(Ref.BooleanRef rewardEarned, int variant) {
        this.variant = variant;
        this.holder = rewardEarned;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Ref.BooleanRef rewardEarned = this.holder;
        // Both branches set the same flag and differ only in the extra reads of the reward item.
        switch (this.variant) {
            case 0: {
                int stable = KeyboardBackgroundActivity.defaultIndex;
                rewardEarned.element = true;
                return;
            }
            default: {
                int stable = ViewKeyboardThemeActivity.$stable;
                rewardEarned.element = true;
                rewardItem.getAmount();
                String type = rewardItem.getType();
                X5.i.e("getType(...)", type);
                return;
            }
        }
    }
}
