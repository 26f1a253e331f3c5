/*
 * Applies a downloaded catalogue background and reports the download to the server. onError takes
 * a file path string and first enqueues updateBackgroundDownloads for the item's id. It then
 * collapses the sheet, marks the theme model PHOTO_GIF and stores the file name and folder split
 * from the path. After that it redraws the preview, refreshes the keyboard and calls
 * syncSelectedBackground with the stored flag, position and name. The report runs
 * asynchronously with AppUpdateFactory as its callback, and the background is applied whatever its
 * result. onDownloaded is empty.
 */
package app.actions;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import app.ads.nativecache.ThemeUtils;
import app.binding.KeyboardBackgroundBinding;
import app.binding.KeyboardLayoutBinding;
import app.dialog.DownloadDialog;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import retrofit2.Call;
import support.AppUpdateFactory;

public final class ApplyDownloadListener implements DownloadDialog.DownloadListener {
    public final KeyboardBackgroundActivity activity;
    /**
     * Only its id is read, to name the downloaded background in the server report.
     */
    public final BackgroundItem backgroundItem;
    public final boolean fullScreen;
    public final int position;

    public ApplyDownloadListener(KeyboardBackgroundActivity keyboardBackgroundActivity, BackgroundItem backgroundItem, boolean z, int i) {
        this.activity = keyboardBackgroundActivity;
        this.backgroundItem = backgroundItem;
        this.fullScreen = z;
        this.position = i;
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onDownloaded(File file) {
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onError(String str) {
        int marker = KeyboardBackgroundActivity.COMPANION_MARKER;
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        ApiInterface createService = ApiInterface.Companion.createService();
        String bgId = this.backgroundItem.getBgId();
        // Report the download to the server.
        Call updateBackgroundDownloads = createService.updateBackgroundDownloads(bgId == null ? "" : bgId);
        // If no Call comes back, no report is sent, but every step below still runs.
        if (updateBackgroundDownloads != null) {
            // Retrofit's enqueue returns at once and runs the request in the background, so
            // applying the background never waits on the network.
            updateBackgroundDownloads.enqueue(new AppUpdateFactory(8));
        }
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = keyboardBackgroundActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // State 4 is STATE_COLLAPSED. This and every later binding access throws
        // UninitializedPropertyAccessException when the activity field is unset; by then the
        // report has already been queued.
        bottomSheetBehavior.setState(4);
        KeyboardBackgroundBinding keyboardBackgroundBinding = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel = keyboardBackgroundBinding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setBackgroundType(BgType.PHOTO_GIF);
        }
        // Split the path into the file name and its folder.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        // The name and folder meet at the last "/". Example:
        // "bg/sky.png" gives name "sky.png" and folder "bg".
        String substring2 = str.substring(0, str.lastIndexOf("/"));
        KeyboardBackgroundBinding keyboardBackgroundBinding2 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel2 = keyboardBackgroundBinding2.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setImageName(substring);
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding3 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel3 = keyboardBackgroundBinding3.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel3 != null) {
            themeJsonDataModel3.setMediaPath(substring2);
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding4 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding4 != null) {
            KeyboardLayoutBinding keyboardLayoutBinding = keyboardBackgroundBinding4.keyboardLayout;
            AppCompatImageView previewImage = keyboardLayoutBinding.ivBackground;
            if (keyboardBackgroundBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ThemeJsonDataModel themeJsonDataModel4 = keyboardLayoutBinding.keyboardView.getThemeJsonDataModel();
            // The model must exist here: checkNotNull throws NullPointerException, although the
            // setters above tolerated null.
            Intrinsics.checkNotNull(themeJsonDataModel4);
            ThemeUtils.loadThemePreview(previewImage, themeJsonDataModel4);
            keyboardBackgroundActivity.refreshKeyboard();
            // The refresh runs only once type, name and folder are set. The selection update comes
            // last and receives the bare file name.
            KeyboardBackgroundActivity.Companion.syncSelectedBackground(keyboardBackgroundActivity, this.fullScreen, this.position, substring);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
