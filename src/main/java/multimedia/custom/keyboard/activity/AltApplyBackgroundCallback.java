/*
 * Action callback that, when invoked, opens the activity's background dialog for one stored file,
 * item and list position, passing true as the final flag; AltBackgroundDialogListener builds it as
 * the reward callback for the alternate selection path.
 */
package multimedia.custom.keyboard.activity;

import java.io.File;

import multimedia.custom.keyboard.api.BackgroundItem;

public final class AltApplyBackgroundCallback implements CustomKeyboardActivity.ActionCallback {

    private final CustomKeyboardActivity activity;
    private final File file;
    private final BackgroundItem item;
    private final int position;

    public AltApplyBackgroundCallback(CustomKeyboardActivity activity, File file, BackgroundItem item, int position) {
        this.activity = activity;
        this.file = file;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void invoke() {
        // The true final argument is the only difference from ApplyBackgroundCallback, which
        // passes false for the same call.
        CustomKeyboardActivity.showBackgroundDialog(activity, file, item, position, true);
    }

}
