/*
 * Applies a touch sound picked in the keyboard customiser to the preview keyboard and highlights
 * its row. Only the error callback does any work. Its string argument is treated as a path, and
 * its two parts are written into the preview's theme model. The preview then loads the sound
 * before the panel is shown and the position selected. The success callback is empty.
 */
package app.actions;

import java.io.File;

import app.binding.ActivityBinding;
import app.dialog.DownloadDialog;
import keyboard.adapters.TouchSoundAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

/**
 * Applies a selected touch sound to the preview keyboard: splits the given path into file
 * name and folder, loads the sound into the preview and marks the position as selected.
 */
public final class TouchSoundFileListener implements DownloadDialog.DownloadListener {
    private final CustomKeyboardActivity activity;
    /**
     * Row to highlight in the touch-sound list, fixed per instance.
     */
    public final int position;

    public TouchSoundFileListener(final CustomKeyboardActivity customKeyboardActivity, final int n) {
        this.activity = customKeyboardActivity;
        this.position = n;
    }

    /**
     * The downloaded file is not used here, and only onError changes the preview.
     */
    @Override
    public final void onDownloaded(final File file) {
    }

    @Override
    public final void onError(final String msg) {
        // For example, "sounds/pack/tap.wav" gives the file "tap.wav" and the folder
        // "sounds/pack". A string with no "/" makes lastIndexOf return -1, so the name is the
        // whole string. In that case substring(0, -1) on the next line throws
        // StringIndexOutOfBoundsException before anything is stored.
        final String substring  = msg.substring(msg.lastIndexOf("/") + 1);
        final String substring2 = msg.substring(0, msg.lastIndexOf("/"));
        final CustomKeyboardActivity customKeyboardActivity = this.activity;
        final ActivityBinding binding = customKeyboardActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ThemeJsonDataModel themeJsonDataModel = binding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            // The file name and folder are stored in separate fields, and both are set before the
            // sound is loaded below.
            themeJsonDataModel.setTouchSoundFile(substring);
        }
        final ActivityBinding binding2 = customKeyboardActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ThemeJsonDataModel themeJsonDataModel2 = binding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setTouchSoundFolder(substring2);
        }
        final ActivityBinding binding3 = customKeyboardActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final PreviewMyKeyboardView previewKeyboard = binding3.keyboardPreview.previewKeyboard;
        final ThemeJsonDataModel themeJsonDataModel3 = previewKeyboard.getThemeJsonDataModel();
        // The preview loads the new sound, as after a download.
        previewKeyboard.applyTouchSoundTheme(themeJsonDataModel3);
        // The panel is shown after the sound is loaded, and then the row is highlighted. A null
        // touchSoundAdapter throws only after the preview has changed.
        customKeyboardActivity.showKeyboardPanel();
        final TouchSoundAdapter touchSoundAdapter = customKeyboardActivity.touchSoundAdapter;
        if (touchSoundAdapter != null) {
            touchSoundAdapter.setSelectedPosition(this.position);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
    }
}
