/*
 * Applies a downloaded background item as a photo or GIF background in the keyboard preview of
 * CustomKeyboardActivity. The work is done in onError, which receives the file path; onDownloaded
 * only checks that its file is non-null. The path is split at its last slash into a file name and
 * folder, and both are stored on the preview's ThemeJsonDataModel. The preview icon, the keyboard
 * panel and the selected list item are then refreshed from that model.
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
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import retrofit2.Call;
import support.AppUpdateFactory;
import app.ads.nativecache.ThemeUtils;

/**
 * Same flow as the photo background, but first reports the download of the background item by id
 * to the API.
 */
public final class BackgroundItemCallback implements DownloadDialog.DownloadListener {

    /**
     * Screen whose bottom sheet, binding, preview and background list this callback updates.
     */
    public final CustomKeyboardActivity activity;

    /**
     * Only its id is read, for the download report.
     */
    public final BackgroundItem backgroundItem;

    /**
     * Passed unchanged as the flag argument of syncSelectedBackground.
     */
    public final boolean keepAspect;

    /**
     * List position handed to syncSelectedBackground to mark the chosen item.
     */
    public final int position;

    public BackgroundItemCallback(CustomKeyboardActivity customKeyboardActivity, BackgroundItem backgroundItem, boolean z, int i) {
        this.activity = customKeyboardActivity;
        this.backgroundItem = backgroundItem;
        this.keepAspect = z;
        this.position = i;
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onDownloaded(File file) {
        // Only the argument check runs; nothing is applied on this call.
        Intrinsics.checkNotNullParameter(file, "file");
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        int i = CustomKeyboardActivity.defaultValue;
        CustomKeyboardActivity customKeyboardActivity = this.activity;
        customKeyboardActivity.getClass();
        ApiInterface.Companion.getClass();
        // A new service is created on each call rather than kept in a field.
        ApiInterface api = ApiInterface.Companion.createService();
        String id = this.backgroundItem.getBgId();
        // A missing id becomes an empty string so updateBackgroundDownloads always gets a non-null argument.
        if (id == null) {
            id = "";
        }
        // A null call is skipped, so no report is sent and the rest still runs.
        Call liveCall = api.updateBackgroundDownloads(id);
        if (liveCall != null) {
            // enqueue runs the request asynchronously, so the preview updates below do not wait
            // for it and still happen if the report fails.
            liveCall.enqueue(new AppUpdateFactory(8));
        }
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = customKeyboardActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // The bottom sheet changes state before the preview is touched; an unset
        // bottomSheetBehavior throws before the model is altered.
        bottomSheetBehavior.setState(4);
        ActivityBinding activityBinding = customKeyboardActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The model is fetched from the preview for each step. A null model skips the setters, but
        // the checkNotNull before loadThemePreview then throws.
        ThemeJsonDataModel themeJsonDataModel = activityBinding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setBgType(BgType.PHOTO_GIF);
        }
        // If the last slash is at 12, the file name starts at 13 and the folder is
        // indices 0 to 11. A result of -1 makes the second substring throw.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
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
        // iconOne receives the rendered preview of the updated model.
        AppCompatImageView appCompatImageView = keyboardPreviewBinding.iconOne;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel4 = keyboardPreviewBinding.previewKeyboard.getThemeJsonDataModel();
        Intrinsics.checkNotNull(themeJsonDataModel4);
        ThemeUtils.loadThemePreview(appCompatImageView, themeJsonDataModel4);
        // Called only after type, file name and folder are all set, so the panel opens on the new
        // background.
        customKeyboardActivity.showKeyboardPanel();
        // The file name, not the full path, identifies the selection along with the flag and
        // position.
        customKeyboardActivity.syncSelectedBackground(this.keepAspect, this.position, substring);
    }
}
