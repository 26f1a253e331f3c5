/*
 * Connects the custom volume seekbar on the sound settings screen to the theme. One callback
 * stores the chosen volume in the activity's theme model and refreshes the keyboard for a SOUND
 * update; the other only rewrites the percentage label.
 */
package app.actions;

import app.binding.ActivityBinding2;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.CustomSeekbar;

public final class SoundVolumeListener implements CustomSeekbar.SeekbarListener {

    public final SoundAndVibrationSettingsActivity activity;

    public SoundVolumeListener(SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity) {
        this.activity = soundAndVibrationSettingsActivity;
    }

    @Override
    public final void onVolumeChanged(int volume) {
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        ThemeJsonDataModel themeJsonDataModel = soundAndVibrationSettingsActivity.themeJsonDataModel;
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setSoundVolume(volume);
        }
        // updateKeyboard is called even when the model is null, so the refresh does not depend on
        // the model being loaded.
        SoundAndVibrationSettingsActivity.updateKeyboard(soundAndVibrationSettingsActivity, KeyboardUpdateType.SOUND);
    }

    @Override
    public final void onVolumeLabelChanged(int volume) {
        ActivityBinding2 activityBinding2 = this.activity.binding;
        if (activityBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        // The value is shown as given with a percent sign, so 40 becomes 40%; no scaling is
        // applied here, unlike the key transparency slider.
        activityBinding2.tvSoundVolume.setText(volume + "%");
    }
}
