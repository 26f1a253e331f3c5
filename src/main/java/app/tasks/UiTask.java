/*
 * Runnable that, for code 1, asks whether to leave the screen and finishes the activity on OK; any
 * other code does nothing.
 */
package app.tasks;

import android.app.Activity;
import android.app.AlertDialog;

import app.stickers.StickerCategory;
import multimedia.custom.keyboard.R;

/** Work posted to the UI thread; code 1 asks before leaving the screen. */
public final class UiTask implements Runnable {
    public final StickerCategory category;
    public final int code;
    public final Activity activity;

    public UiTask(StickerCategory category, int code, Activity activity) {
        this.category = category;
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A finishing activity gets no prompt, so none appears over a screen that is already
        // closing; Cancel only closes the dialog.
        if (this.code == 1 && !this.activity.isFinishing()) {
            new AlertDialog.Builder(this.activity)
                    .setTitle(R.string.exit)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> this.activity.finish())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
