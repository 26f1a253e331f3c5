package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import multimedia.custom.keyboard.activity.KeyStyleActivity;

public final class KeyStyleRewardCallback extends E2.b_2 {

    public final KeyStyleActivity activity;
    public final RewardRetryAction retryAction;

    public KeyStyleRewardCallback(KeyStyleActivity keyStyleActivity, RewardRetryAction rewardRetryAction) {
        this.activity = keyStyleActivity;
        this.retryAction = rewardRetryAction;
    }

    @Override
    public final void f(s2.j_2 adError) {
        KeyStyleActivity keyStyleActivity = this.activity;
        keyStyleActivity.rewardedAd = null;
        try {
            Dialog dialog = keyStyleActivity.loadingDialog;
            if (dialog != null && dialog.isShowing() && !keyStyleActivity.isLoadingDialogDismissed) {
                keyStyleActivity.isLoadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        int failCount = keyStyleActivity.rewardFailCount + 1;
        keyStyleActivity.rewardFailCount = failCount;
        // after repeated load failures the item is granted without an ad
        if (failCount >= 3) {
            this.retryAction.run();
        } else {
            Toast.makeText(keyStyleActivity, "Reward Failed! Try again after some time!", 0).show();
        }
        String message = adError.b;
        X5.i.e("getMessage(...)", message);
        g6.F_2.h(keyStyleActivity, "KeyStyleActivity", message, "REWARD");
    }

    @Override
    public final void h(Object obj) {
        M2.b_2 ad = (M2.b_2) obj;
        X5.i.f("ad", ad);
        KeyStyleActivity keyStyleActivity = this.activity;
        keyStyleActivity.rewardedAd = ad;
        try {
            Dialog dialog = keyStyleActivity.loadingDialog;
            if (dialog != null && dialog.isShowing() && !keyStyleActivity.isLoadingDialogDismissed) {
                keyStyleActivity.isLoadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        M2.b_2 rewardedAd = keyStyleActivity.rewardedAd;
        if (rewardedAd != null) {
            X5.o_2 rewardEarned = new X5.o_2();
            rewardedAd.c(new KeyStyleInterstitialCallback(keyStyleActivity, rewardEarned, this.retryAction));
            rewardedAd.d(keyStyleActivity, new l5.h_2(rewardEarned));
            K5.o_2 unit = K5.o_2.a;
        }
    }
}
