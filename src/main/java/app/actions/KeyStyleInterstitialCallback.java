package app.actions;

import multimedia.custom.keyboard.activity.KeyStyleActivity;

public final class KeyStyleInterstitialCallback extends M0.f_2 {

    public final KeyStyleActivity activity;
    public final X5.o_2 adHolder;
    public final RewardRetryAction retryAction;

    public KeyStyleInterstitialCallback(KeyStyleActivity keyStyleActivity, X5.o_2 rewardEarned, RewardRetryAction rewardRetryAction) {
        this.activity = keyStyleActivity;
        this.adHolder = rewardEarned;
        this.retryAction = rewardRetryAction;
    }

    @Override
    public final void e() {
        this.activity.rewardFailCount = 0;
        if (this.adHolder.u) {
            this.retryAction.run();
        }
    }
}
