/*
 * Applies a touch sound chosen on the sound and vibration screen. The path arrives through
 * onError, which splits it into a file name and a directory and stores both in the theme model. It
 * then reports a SOUND update and selects the adapter item at the position fixed at construction.
 * onDownloaded only checks its file.
 */
package app.actions;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import keyboard.adapters.TouchSoundAdapter;
import app.dialog.DownloadDialog;

public final class SoundFileListener implements DownloadDialog.DownloadListener {
    public final SoundAndVibrationSettingsActivity activity;
    public final int position;

    public SoundFileListener(SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity, int i) {
        this.activity = soundAndVibrationSettingsActivity;
        this.position = i;
    }

    @Override
    public final void onDownloaded(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        // Split the path into the sound's file name and its directory.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // Both parts use the same index: if the last slash is at 4 in "/dir/click.wav", the name is
        // "click.wav" and the directory is "/dir", without the trailing slash. A negative index
        // would make this substring throw.
        String substring2 = str.substring(0, str.lastIndexOf("/"));
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        ThemeJsonDataModel themeJsonDataModel = soundAndVibrationSettingsActivity.themeJsonDataModel;
        // Each theme field is set only when the model exists; the notice and the selection run
        // either way.
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setSoundName(substring);
        }
        ThemeJsonDataModel themeJsonDataModel2 = soundAndVibrationSettingsActivity.themeJsonDataModel;
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setSoundPath(substring2);
        }
        SoundAndVibrationSettingsActivity.notifyUpdate(soundAndVibrationSettingsActivity, KeyboardUpdateType.SOUND);
        TouchSoundAdapter touchSoundAdapter = soundAndVibrationSettingsActivity.touchSoundAdapter;
        if (touchSoundAdapter != null) {
            touchSoundAdapter.setSelectedPosition(this.position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
            throw null;
        }
    }
}
