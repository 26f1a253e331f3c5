/*
 * Deferred call that applies one key background. It holds the activity, target folder, item and
 * position, and run passes them unchanged to KeyStyleActivity.applyKeyBackground.
 */
package app.actions;

import java.io.File;

import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.api.KeyBackgroundItem;

public final class RewardRetryAction {

    public final KeyStyleActivity activity;
    public final File file;
    public final KeyBackgroundItem item;
    public final int index;

    public RewardRetryAction(KeyStyleActivity keyStyleActivity, File file, KeyBackgroundItem keyBackgroundItem, int index) {
        this.activity = keyStyleActivity;
        this.file = file;
        this.item = keyBackgroundItem;
        this.index = index;
    }

    /**
     * Called from the rewarded ad callbacks, either after an earned reward once the ad closes or
     * once the load failure count reaches three.
     */
    public final void run() {
        KeyStyleActivity.applyKeyBackground(this.activity, this.file, this.item, this.index);
    }
}
