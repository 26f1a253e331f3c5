/*
 * Action callback that, when invoked, opens the activity's background dialog for one stored file,
 * item and position with the final flag false; BackgroundDialogListener builds it as the reward
 * callback for the standard selection path.
 */
package multimedia.custom.keyboard.activity;

import java.io.File;

import multimedia.custom.keyboard.api.BackgroundItem;

public final class ApplyBackgroundCallback implements CustomKeyboardActivity.ActionCallback {

    private final CustomKeyboardActivity activity;
    private final File file;
    private final BackgroundItem item;
    private final int position;

    public ApplyBackgroundCallback(CustomKeyboardActivity activity, File file, BackgroundItem item, int position) {
        this.activity = activity;
        this.file = file;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void invoke() {
        // Passing false is the only difference from AltApplyBackgroundCallback, which passes true
        // for the same call.
        CustomKeyboardActivity.showBackgroundDialog(activity, file, item, position, false);
    }

}
