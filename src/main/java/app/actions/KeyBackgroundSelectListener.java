/*
 * Handles a tap on a key background. It works out the item's local folder from its file name and
 * then either applies the item at once or asks the user first. Items applied directly go to
 * KeyStyleActivity.applyKeyBackground. Otherwise a BottomDialog is shown, and its
 * KeyBackgroundDownloadCallback carries the same folder, item and position.
 */
package app.actions;

import java.io.File;

import keyboard.adapters.KeyBackgroundAdapter;
import app.dialog.BottomDialog;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.api.KeyBackgroundItem;
import app.ads.nativecache.ThemeUtils;

public final class KeyBackgroundSelectListener implements KeyBackgroundAdapter.OnEffectClickListener {

    public final KeyStyleActivity activity;

    public KeyBackgroundSelectListener(KeyStyleActivity keyStyleActivity) {
        this.activity = keyStyleActivity;
    }

    @Override
    public final void onEffectClick(KeyBackgroundItem keyBackgroundItem, int position) {
        String separator = File.separator;
        // file name without its extension
        String name = String.valueOf(keyBackgroundItem.getFileName()).substring(0, String.valueOf(keyBackgroundItem.getFileName()).lastIndexOf("."));
        X5.i.e("substring(...)", name);
        KeyStyleActivity keyStyleActivity = this.activity;
        // The folder is KeyBackground plus the platform separator plus the bare name, for example
        // KeyBackground/bg_12.
        File folder = ThemeUtils.getFolder(keyStyleActivity, "KeyBackground" + separator + name);
        // a premium background not yet on disk needs an ad or a subscription
        if (!keyBackgroundItem.isPremium() || keyStyleActivity.isPremiumUser || folder == null || folder.exists()) {
            KeyStyleActivity.applyKeyBackground(keyStyleActivity, folder, keyBackgroundItem, position);
            return;
        }
        KeyStyleActivity keyStyleActivity2 = keyStyleActivity.context;
        if (keyStyleActivity2 == null) {
            X5.i.k("context");
            throw null;
        }
        // The dialog is built on the activity's context field, which must be set or the call ends
        // with an exception.
        BottomDialog bottomDialog = new BottomDialog(keyStyleActivity2);
        bottomDialog.listener = new KeyBackgroundDownloadCallback(keyStyleActivity, folder, keyBackgroundItem, position);
        bottomDialog.show();
    }
}
