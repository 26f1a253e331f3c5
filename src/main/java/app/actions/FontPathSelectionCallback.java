/*
 * Handles a finished font download with the same steps as FontPathCallback. It writes the file
 * name and folder into the preview's ThemeJsonDataModel, applies the font, refreshes the preview
 * and moves the font list selection to fontIndex. The work is in onError, which is given the file
 * path; onDownloaded only checks its argument.
 */
package app.actions;

import java.io.File;

import keyboard.adapters.FontAdapter;
import app.binding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DownloadDialog;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class FontPathSelectionCallback implements DownloadDialog.DownloadListener {

    /**
     * Source of the binding and fontAdapter used throughout onError.
     */
    public final CustomKeyboardActivity activity;

    /**
     * Row to select in fontAdapter once the font is applied.
     */
    public final int fontIndex;

    public FontPathSelectionCallback(CustomKeyboardActivity customKeyboardActivity, int i) {
        this.activity = customKeyboardActivity;
        this.fontIndex = i;
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onDownloaded(File file) {
        // Only the non-null check runs here.
        Intrinsics.checkNotNullParameter(file, "file");
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        // If the last slash is at 10, the file name starts at 11 and the folder is
        // indices 0 to 9. A result of -1 makes the second substring throw.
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
        // The model is fetched fresh from the preview for each setter. A null model skips the
        // setter, yet the later checkNotNull throws.
        ThemeJsonDataModel themeJsonDataModel = activityBinding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setFontFile(substring);
        }
        ActivityBinding activityBinding2 = customKeyboardActivity.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel2 = activityBinding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setFontFolder(substring2);
        }
        ActivityBinding activityBinding3 = customKeyboardActivity.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same preview view supplies the model and applies the font from it.
        PreviewMyKeyboardView previewMyKeyboardView = activityBinding3.keyboardPreview.previewKeyboard;
        ThemeJsonDataModel themeJsonDataModel3 = previewMyKeyboardView.getThemeJsonDataModel();
        Intrinsics.checkNotNull(themeJsonDataModel3);
        previewMyKeyboardView.applyFontTheme(themeJsonDataModel3);
        ActivityBinding activityBinding4 = customKeyboardActivity.binding;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The refresh follows applyFontTheme, so the preview is redrawn after the new font is
        // applied.
        activityBinding4.keyboardPreview.previewKeyboard.refreshPreview();
        customKeyboardActivity.showKeyboardPanel();
        FontAdapter fontAdapter = customKeyboardActivity.fontAdapter;
        if (fontAdapter != null) {
            // Example: with selectedPosition 0 and fontIndex 3, row 0 is rebound to drop its
            // highlight and row 3 to show it.
            int i = fontAdapter.selectedPosition;
            fontAdapter.selectedPosition = this.fontIndex;
            fontAdapter.notifyItemChanged(i);
            fontAdapter.notifyItemChanged(fontAdapter.selectedPosition);
            return;
        }
        // Throws if fontAdapter is unset, after the preview changes have already been made.
        Intrinsics.throwUninitializedPropertyAccessException("fontAdapter");
        throw null;
    }
}
