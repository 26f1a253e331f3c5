/*
 * Download callback for a key-background image in the keyboard customiser. Once the file is
 * available, its absolute path goes into the preview keyboard's theme model. The preview is then
 * redrawn, the keyboard panel is shown and the tapped position is highlighted in the key
 * background list.
 */
package app.actions;

import java.io.File;

import app.binding.ActivityBinding;
import app.dialog.DownloadDialog;
import keyboard.adapters.KeyBackgroundAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

public final class KeyBackgroundFileCallback implements DownloadDialog.DownloadListener {
    private final CustomKeyboardActivity activity;
    /**
     * Adapter position of the tapped key background. It is fixed at construction and highlighted
     * when the download finishes.
     */
    public final int position;

    public KeyBackgroundFileCallback(final CustomKeyboardActivity customKeyboardActivity, final int n) {
        this.activity = customKeyboardActivity;
        this.position = n;
    }

    @Override
    public final void onDownloaded(final File file) {
        final CustomKeyboardActivity customKeyboardActivity = this.activity;
        final ActivityBinding binding = customKeyboardActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // A null theme model skips storing the path, but the preview is still refreshed and the
        // position still selected.
        final ThemeJsonDataModel themeJsonDataModel = binding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            final String absolutePath = file.getAbsolutePath();
            themeJsonDataModel.setImagePath(absolutePath);
        }
        final ActivityBinding binding2 = customKeyboardActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The refresh must follow setImagePath so the redraw picks up the new image.
        binding2.keyboardPreview.previewKeyboard.refresh();
        customKeyboardActivity.showKeyboardPanel();
        final KeyBackgroundAdapter keyBackgroundAdapter = customKeyboardActivity.keyBackgroundAdapter;
        if (keyBackgroundAdapter != null) {
            keyBackgroundAdapter.setSelectedPosition(this.position);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyBackgroundAdapter");
    }

    /**
     * Download errors are ignored, and the model, preview and selection stay as they were.
     */
    @Override
    public final void onError(final String s) {
    }
}
