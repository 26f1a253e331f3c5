/*
 * Applies a downloaded touch sound file to the keyboard preview and selects it in the sound list.
 * onError does the work with the path it is given; onDownloaded only checks its argument. The name
 * and folder are stored on the preview's ThemeJsonDataModel and the sound theme is applied. The
 * keyboard panel is then shown and the adapter selection moves to the stored position.
 */
package app.actions;

import keyboard.adapters.TouchSoundAdapter;
import app.binding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DownloadDialog;
import java.io.File;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class TouchSoundPathCallback implements DownloadDialog.DownloadListener {

    /**
     * Activity whose binding and touchSoundAdapter this callback updates.
     */
    public final CustomKeyboardActivity activity;

    /**
     * List position passed to setSelectedPosition once the sound has been applied.
     */
    public final int onPathSelected;

    public TouchSoundPathCallback(CustomKeyboardActivity customKeyboardActivity, int i) {
        this.activity = customKeyboardActivity;
        this.onPathSelected = i;
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onDownloaded(File file) {
        // Only checks that file is non-null.
        Intrinsics.checkNotNullParameter(file, "file");
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        // The split point is the last slash. If that is at index 10,
        // the file name starts at index 11 and the folder is indices 0 to 9. A result of -1 makes
        // the second substring throw.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = str.substring(0, str.lastIndexOf("/"));
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        CustomKeyboardActivity customKeyboardActivity = this.activity;
        ActivityBinding activityBinding = customKeyboardActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null model skips both setters, but the checkNotNull before applyTouchSoundTheme then
        // throws.
        ThemeJsonDataModel themeJsonDataModel = activityBinding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setTouchSoundFile(substring);
        }
        ActivityBinding activityBinding2 = customKeyboardActivity.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel2 = activityBinding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setTouchSoundFolder(substring2);
        }
        ActivityBinding activityBinding3 = customKeyboardActivity.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PreviewMyKeyboardView previewMyKeyboardView = activityBinding3.keyboardPreview.previewKeyboard;
        ThemeJsonDataModel themeJsonDataModel3 = previewMyKeyboardView.getThemeJsonDataModel();
        Intrinsics.checkNotNull(themeJsonDataModel3);
        // Called after file and folder are set, so it receives the model with the new sound.
        previewMyKeyboardView.applyTouchSoundTheme(themeJsonDataModel3);
        customKeyboardActivity.showKeyboardPanel();
        TouchSoundAdapter touchSoundAdapter = customKeyboardActivity.touchSoundAdapter;
        if (touchSoundAdapter != null) {
            // The selection moves only after the preview is updated; an unset adapter throws after
            // those changes have been made.
            touchSoundAdapter.setSelectedPosition(this.onPathSelected);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
            throw null;
        }
    }
}
