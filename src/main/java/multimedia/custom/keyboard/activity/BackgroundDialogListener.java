package multimedia.custom.keyboard.activity;

import java.io.File;

import android.content.Intent;

import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.dialog.BottomDialog;
import tasks.CallbackRunnable;

/**
 * Dialog result for BackgroundSelectListener; it carries that click's file, item and position on
 * to ApplyBackgroundCallback.
 */
public final class BackgroundDialogListener implements BottomDialog.DismissListener {

    private final CustomKeyboardActivity activity;
    private final File file;
    private final BackgroundItem item;
    private final int position;

    public BackgroundDialogListener(CustomKeyboardActivity activity, File file, BackgroundItem item, int position) {
        this.activity = activity;
        this.file = file;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // Applying is posted to the UI thread because it shows a dialog.
        activity.runOnUiThread(new CallbackRunnable(activity, 3, new ApplyBackgroundCallback(activity, file, item, position)));
    }

    @Override
    public final void onSubscribe() {
        CustomKeyboardActivity context = activity.activityContext;
        if (context == null) {
            X5.i.k("context");
            throw null;
        }
        // Opens the subscription screen; the background is not applied on this path.
        activity.startActivity(new Intent(context, SubscriptionActivity.class));
    }

}
