/*
 * Custom back handling for the sticker category screen. The callback is enabled from construction,
 * and a back press closes the screen, first opening MainNewActivity when the screen was reached
 * from the keyboard.
 */
package app.actions;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;

public final class StickerBackPressCallback extends OnBackPressedCallback {

    public final StickerCategoryActivity activity;

    public StickerBackPressCallback(StickerCategoryActivity stickerCategoryActivity) {
        // Passing true enables the callback at once, so it handles back presses without a later
        // setEnabled call.
        super(true);
        this.activity = stickerCategoryActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        StickerCategoryActivity stickerCategoryActivity = this.activity;
        if (stickerCategoryActivity.fromKeyboard) {
            StickerCategoryActivity stickerCategoryActivity2 = stickerCategoryActivity.context;
            if (stickerCategoryActivity2 == null) {
                X5.i.k("context");
                throw null;
            }
            stickerCategoryActivity.startActivity(new Intent(stickerCategoryActivity2, MainNewActivity.class));
        }
        // finish runs on both paths, after the optional start of MainNewActivity.
        stickerCategoryActivity.finish();
    }
}
