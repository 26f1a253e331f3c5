/*
 * Applies a downloaded photo or GIF background file to the keyboard preview of
 * CustomKeyboardActivity. onError does the work with the file path it receives, while onDownloaded
 * only checks its argument. The bottom sheet state is set first. The path is then split at the
 * last slash into name and folder, and both are stored on the preview's ThemeJsonDataModel along
 * with type PHOTO_GIF. Finally the icon preview and keyboard panel are refreshed, and the static
 * syncSelectedBackground marks the chosen item.
 */
package app.actions;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import app.binding.ActivityBinding;
import app.binding.KeyboardPreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DownloadDialog;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import app.ads.nativecache.ThemeUtils;

public final class BackgroundPhotoCallback implements DownloadDialog.DownloadListener {

    /**
     * Owner of the bottom sheet, binding and background list that this callback updates.
     */
    public final CustomKeyboardActivity activity;

    /**
     * Passed through as the flag argument of syncSelectedBackground; nothing else here reads it.
     */
    public final boolean isTransparent;

    /**
     * List position that syncSelectedBackground marks as selected.
     */
    public final int position;

    public BackgroundPhotoCallback(CustomKeyboardActivity customKeyboardActivity, boolean z, int i) {
        this.activity = customKeyboardActivity;
        this.isTransparent = z;
        this.position = i;
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onDownloaded(File file) {
        // Argument check only; no theme change happens on this call.
        Intrinsics.checkNotNullParameter(file, "file");
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        CustomKeyboardActivity customKeyboardActivity = this.activity;
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = customKeyboardActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // Set before any preview change, so an unset bottomSheetBehavior throws before the model
        // is altered.
        bottomSheetBehavior.setState(4);
        ActivityBinding activityBinding = customKeyboardActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setters are skipped on a null model, but the checkNotNull before loadThemePreview then
        // throws, after the bottom sheet has already changed.
        ThemeJsonDataModel themeJsonDataModel = activityBinding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setBgType(BgType.PHOTO_GIF);
        }
        // If the last slash is at 12, the file name starts at 13 and the folder is
        // indices 0 to 11.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // A path without any slash gives -1 here, and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String substring2 = str.substring(0, str.lastIndexOf("/"));
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        ActivityBinding activityBinding2 = customKeyboardActivity.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel2 = activityBinding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setBgFileName(substring);
        }
        ActivityBinding activityBinding3 = customKeyboardActivity.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel3 = activityBinding3.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel3 != null) {
            themeJsonDataModel3.setBgFolder(substring2);
        }
        ActivityBinding activityBinding4 = customKeyboardActivity.binding;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        KeyboardPreviewBinding keyboardPreviewBinding = activityBinding4.keyboardPreview;
        AppCompatImageView appCompatImageView = keyboardPreviewBinding.iconOne;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel4 = keyboardPreviewBinding.previewKeyboard.getThemeJsonDataModel();
        Intrinsics.checkNotNull(themeJsonDataModel4);
        // Draws the updated model into iconOne.
        ThemeUtils.loadThemePreview(appCompatImageView, themeJsonDataModel4);
        customKeyboardActivity.showKeyboardPanel();
        // Uses the static form with the activity as first argument; the file name rather than the
        // full path identifies the selection.
        CustomKeyboardActivity.syncSelectedBackground(customKeyboardActivity, this.isTransparent, this.position, substring);
    }
}
