/*
 * Applies a touch sound picked on the sound and vibration screen. Its onError receives a path,
 * splits it into a file name and a directory, and stores both in the theme model. It then reports
 * a SOUND update and selects the adapter row given at construction. onDownloaded does nothing
 * beyond checking that its file is non-null.
 */
package app.actions;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import keyboard.adapters.TouchSoundAdapter;
import app.dialog.DownloadDialog;

public final class TouchSoundFileListener2 implements DownloadDialog.DownloadListener {
    public final SoundAndVibrationSettingsActivity activity;
    public final int position;

    public TouchSoundFileListener2(SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity, int i) {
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
        // Both parts come from one index: if the helper returns 6 for "/snd1/tap.ogg", the name is
        // "tap.ogg" and the directory is "/snd1", without the trailing slash. A negative index
        // would make this substring throw.
        String substring2 = str.substring(0, str.lastIndexOf("/"));
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        ThemeJsonDataModel themeJsonDataModel = soundAndVibrationSettingsActivity.themeJsonDataModel;
        // Each theme field is written only when the model exists; the SOUND notice and the
        // selection run in any case.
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
