/*
 * Finishes a key-background download for the key style screen. The downloaded file's absolute path
 * becomes the theme's key background path, and the activity is told of a KEY_STYLE update. The
 * adapter then selects the item at the position fixed when the listener was built. onError only
 * checks its argument.
 */
package app.actions;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import keyboard.adapters.KeyBackgroundAdapter;
import app.dialog.DownloadDialog;

public final class KeyStyleFileListener implements DownloadDialog.DownloadListener {
    public final KeyStyleActivity activity;
    public final int position;

    public KeyStyleFileListener(KeyStyleActivity keyStyleActivity, int i) {
        this.activity = keyStyleActivity;
        this.position = i;
    }

    @Override
    public final void onDownloaded(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        KeyStyleActivity keyStyleActivity = this.activity;
        ThemeJsonDataModel themeJsonDataModel = keyStyleActivity.themeJsonDataModel;
        // With no theme model the path is dropped, yet the update notice and the selection still
        // happen.
        if (themeJsonDataModel != null) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            themeJsonDataModel.setKeyBackgroundPath(absolutePath);
        }
        // The path is stored before notifyUpdate, so the notice comes after the new value is
        // already in the model.
        KeyStyleActivity.notifyUpdate(keyStyleActivity, KeyboardUpdateType.KEY_STYLE);
        KeyBackgroundAdapter keyBackgroundAdapter = keyStyleActivity.keyBackgroundAdapter;
        if (keyBackgroundAdapter != null) {
            keyBackgroundAdapter.setSelectedPosition(this.position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("keyBackgroundAdapter");
            throw null;
        }
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
    }
}
