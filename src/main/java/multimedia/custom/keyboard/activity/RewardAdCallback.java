/*
 * Reacts to the outcome of a load started elsewhere on KeyboardBackgroundActivity. On success it
 * stores the loaded object on the activity, closes the progress dialog and passes that object a
 * RewardDismissCallback and a RewardEarnedListener that share one state object. On failure it
 * clears the stored object, closes the dialog, lets the caller continue through onFinished and
 * logs the error. The activity's dialogDismissed flag is shared by both paths, so the dialog is
 * dismissed at most once.
 */
package multimedia.custom.keyboard.activity;

import app.actions.RewardEarnedListener;

import analytics.AnalyticsLogger;

import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Ref;

/**
 * Callback for reward ad loading in KeyboardBackgroundActivity
 */
public final class RewardAdCallback extends RewardedAdLoadCallback {
    public final KeyboardBackgroundActivity activity;
    public final KeyboardBackgroundActivity.OnFinishedListener listener;
    
    public RewardAdCallback(KeyboardBackgroundActivity activity, 
                            KeyboardBackgroundActivity.OnFinishedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
    
    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.rewardAd = ad;
        
        try {
            Dialog dialog = activity.progressDialog;
            // Setting dialogDismissed before dismiss means a later call on either path skips the
            // dialog, even if it still reports isShowing.
            if (dialog != null && dialog.isShowing() && !activity.dialogDismissed) {
                activity.dialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Ignore dismiss errors
        }
        
        // Show the reward ad
        RewardedAd adToShow = activity.rewardAd;
        // Reading back from the activity field, with a null check, means a null loadedAd stops
        // here instead of reaching the callback or show.
        if (adToShow != null) {
            // One state instance goes to both RewardDismissCallback and RewardEarnedListener, so
            // they work on the same object rather than on separate ones.
            Ref.BooleanRef state = new Ref.BooleanRef();
            adToShow.setFullScreenContentCallback(new RewardDismissCallback(state, listener));
            adToShow.show(activity, new RewardEarnedListener(state, 0));
        }
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing rewardAd means the activity holds no stale object after a failed load.
        activity.rewardAd = null;
        
        try {
            Dialog dialog = activity.progressDialog;
            if (dialog != null && dialog.isShowing() && !activity.dialogDismissed) {
                activity.dialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Ignore dismiss errors
        }
        
        // Call onFinished to continue even if ad fails
        listener.onFinished();
        
        // The error's message is logged with the activity name and the REWARD label, and this runs
        // only after onFinished has returned.
        String message = error.getMessage();
        AnalyticsLogger.logEvent(activity, "KeyboardBackgroundActivity", 
            message, "REWARD");
    }
}
