/*
 * Wraps a StickerListActivity so that its reward step, showing the download dialog, can be handed
 * to ad callbacks and run later.
 */
package app.actions;

import multimedia.custom.keyboard.activity.StickerListActivity;

public final class StickerListRewardAction {
    public final StickerListActivity activity;

    public StickerListRewardAction(StickerListActivity stickerListActivity) {
        this.activity = stickerListActivity;
    }

    public final void onRewardComplete() {
        int marker = StickerListActivity.COMPANION_MARKER;
        this.activity.showDownloadDialog();
    }
}
