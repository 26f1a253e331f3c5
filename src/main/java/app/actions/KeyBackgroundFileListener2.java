/*
 * Handles a completed key-background download on the key style screen. It writes the file's
 * absolute path into the theme model as the key background path, then calls notifyUpdate with
 * KEY_STYLE. Finally it marks the adapter item at the constructor-supplied position as selected.
 * Its onError does nothing beyond checking the path is non-null.
 */
package app.actions;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import keyboard.adapters.KeyBackgroundAdapter;
import app.dialog.DownloadDialog;

public final class KeyBackgroundFileListener2 implements DownloadDialog.DownloadListener {
    public final KeyStyleActivity activity;
    public final int position;

    public KeyBackgroundFileListener2(KeyStyleActivity keyStyleActivity, int i) {
        this.activity = keyStyleActivity;
        this.position = i;
    }

    @Override
    public final void onDownloaded(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        KeyStyleActivity keyStyleActivity = this.activity;
        ThemeJsonDataModel themeJsonDataModel = keyStyleActivity.themeJsonDataModel;
        // A missing theme model only skips storing the path; the notice and the adapter selection
        // below run regardless.
        if (themeJsonDataModel != null) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            themeJsonDataModel.setKeyBackgroundPath(absolutePath);
        }
        // Notifying after the path is set means the update is reported only once the model already
        // holds the new background.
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
