package app.actions;

import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.SoundRewardRetryAction;

public final class SoundSettingsAdCallback extends M0.f_2 {

    public final SoundAndVibrationSettingsActivity activity;
    public final X5.o_2 adHolder;
    public final SoundRewardRetryAction retryAction;

    public SoundSettingsAdCallback(SoundAndVibrationSettingsActivity activity, X5.o_2 adHolder, SoundRewardRetryAction retryAction) {
        this.activity = activity;
        this.adHolder = adHolder;
        this.retryAction = retryAction;
    }

    @Override
    public final void e() {
        this.activity.rewardFailCount = 0;
        if (this.adHolder.u) {
            this.retryAction.run();
        }
    }
}
