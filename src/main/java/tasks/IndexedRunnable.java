/*
 * Loads a rewarded ad for one of two screens, chosen by kind, as the sound screen does: a
 * "Showing Video Ad" dialog that cannot be cancelled stays up while the ad loads. Kind 1 serves
 * KeyStyleActivity (KeyStyleRewardCallback gets the result), any other kind StickerListActivity
 * (StickerRewardAdCallback). The stored reward ad unit id is used, or the one from resources when
 * none is stored.
 */
package tasks;

import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.actions.KeyStyleRewardCallback;
import app.actions.RewardRetryAction;
import app.actions.StickerListRewardAction;
import app.actions.StickerRewardAdCallback;
import app.ads.nativecache.KeyboardContextUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.activity.StickerListActivity;

public final class IndexedRunnable implements Runnable {

    public final BaseActivity activity;
    public final int kind;
    public final Object action;

    public IndexedRunnable(BaseActivity activity, int kind, Object action) {
        this.activity = activity;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        final Dialog dialog = new AlertDialog.Builder(this.activity).setMessage("Showing Video Ad").create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        String adUnitId = KeyboardContextUtils.createDeviceStore(this.activity).getRewardAdId();
        if (adUnitId.length() == 0) {
            adUnitId = this.activity.getString(R.string.reward_ad_unitid);
        }
        switch (this.kind) {
            case 1: {
                final KeyStyleActivity keyStyleActivity = (KeyStyleActivity) this.activity;
                keyStyleActivity.loadingDialog = dialog;
                dialog.show();
                // Cleared before the load starts, so the callback dismisses the dialog once.
                keyStyleActivity.isLoadingDialogDismissed = false;
                RewardedAd.load(keyStyleActivity, adUnitId, new AdRequest.Builder().build(),
                        new KeyStyleRewardCallback(keyStyleActivity, (RewardRetryAction) this.action));
                return;
            }
            default: {
                final StickerListActivity stickerListActivity = (StickerListActivity) this.activity;
                stickerListActivity.dialog = dialog;
                dialog.show();
                stickerListActivity.isReady = false;
                RewardedAd.load(stickerListActivity, adUnitId, new AdRequest.Builder().build(),
                        new StickerRewardAdCallback(stickerListActivity, (StickerListRewardAction) this.action));
                return;
            }
        }
    }
}
