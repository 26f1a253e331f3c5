/*
 * Applies a downloaded photo or GIF file as the keyboard background once DownloadDialog calls
 * onError with a file path string. It collapses the bottom sheet and marks the theme model
 * PHOTO_GIF. It then stores the file name and folder split from that path, redraws the preview and
 * refreshes the keyboard. Finally it calls syncSelectedBackground with the stored fullScreen
 * flag, list position and file name. onDownloaded is empty, so all of this work happens only
 * through onError.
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
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

public final class ApplyDownloadedListener implements DownloadDialog.DownloadListener {
    public final KeyboardBackgroundActivity activity;
    /**
     * fullScreen and position are used only as arguments to syncSelectedBackground; nothing
     * else here reads them.
     */
    public final boolean fullScreen;
    public final int position;

    public ApplyDownloadedListener(KeyboardBackgroundActivity keyboardBackgroundActivity, boolean z, int i) {
        this.activity = keyboardBackgroundActivity;
        this.fullScreen = z;
        this.position = i;
    }

    /**
     * Left empty; the background is applied from onError instead.
     */
    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onDownloaded(File file) {
    }

    @Override // app.dialog.DownloadDialog.DownloadListener
    public final void onError(String str) {
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = keyboardBackgroundActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // Collapsing comes first and needs bottomSheetBehavior. If it is unset, the exception
        // fires before any theme field changes.
        bottomSheetBehavior.setState(4);
        KeyboardBackgroundBinding keyboardBackgroundBinding = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding != null) {
            ThemeJsonDataModel themeJsonDataModel = keyboardBackgroundBinding.keyboardLayout.keyboardView.getThemeJsonDataModel();
            if (themeJsonDataModel != null) {
                themeJsonDataModel.setBackgroundType(BgType.PHOTO_GIF);
            }
            // Split the path into the file name and its folder.
            String substring = str.substring(str.lastIndexOf("/") + 1);
            // Both substrings use the index of the last "/", so the name and folder
            // meet at one separator. Example: "bg/sky.png" gives name "sky.png" and folder "bg".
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
                // checkNotNull makes a model mandatory here, even though the setters above skip
                // quietly when it is null.
                Intrinsics.checkNotNull(themeJsonDataModel4);
                ThemeUtils.loadThemePreview(previewImage, themeJsonDataModel4);
                // The keyboard is refreshed only after the model holds the new type, name and
                // folder. The selection update comes last and takes the bare file name, not the
                // full path.
                keyboardBackgroundActivity.refreshKeyboard();
                KeyboardBackgroundActivity.Companion.syncSelectedBackground(keyboardBackgroundActivity, this.fullScreen, this.position, substring);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
