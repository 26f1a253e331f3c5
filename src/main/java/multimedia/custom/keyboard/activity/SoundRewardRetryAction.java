package multimedia.custom.keyboard.activity;

import java.io.File;

import multimedia.custom.keyboard.api.TouchSoundItem;

/**
 * The sound a reward ad unlocks on the sound and vibration screen; run applies it once the reward
 * is earned.
 */
public final class SoundRewardRetryAction {

    public final SoundAndVibrationSettingsActivity activity;
    public final File file;
    public final TouchSoundItem item;
    public final int position;

    public SoundRewardRetryAction(SoundAndVibrationSettingsActivity activity, File file, TouchSoundItem item, int position) {
        this.activity = activity;
        this.file = file;
        this.item = item;
        this.position = position;
    }

    public final void run() {
        SoundAndVibrationSettingsActivity.applySound(this.activity, this.file, this.item, this.position);
    }

    /** The same, as the ad callback calls it when the reward is complete. */
    public final void onComplete() {
        run();
    }
}
