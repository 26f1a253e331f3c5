/*
 * Builds a title-less dialog from R.layout.dialog_progress that neither back presses nor outside
 * taps can close, so the code that shows it must dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import multimedia.custom.keyboard.R;

/** Non-cancelable spinner shown while a change is saved. */
public final class DownloadProgressDialog extends Dialog {

    public DownloadProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The transparent background is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
