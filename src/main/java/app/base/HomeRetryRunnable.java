/*
 * Runs an ad-gated navigation for a target code. It first dismisses the fragment's dialog while
 * the stored activity is alive, then shows an interstitial in the fragment's current activity. The
 * callback handed to the ad opens the target through openActivityFor once the ad reports back, so
 * the target opens after the ad whatever its outcome.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.ads.nativecache.AdCacheManager;

import multimedia.custom.keyboard.activity.BaseActivity;

import kotlin.Unit;

public final class HomeRetryRunnable implements Runnable {
    public final FragmentActivity activity;
    public final HomeFragment fragment;
    public final int retryCode;

    public HomeRetryRunnable(int retryCode, FragmentActivity activity, HomeFragment homeFragment) {
        this.activity = activity;
        this.fragment = homeFragment;
        this.retryCode = retryCode;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        HomeFragment homeFragment = this.fragment;
        X5.i.f("this$0", homeFragment);
        // Dismissal is skipped when the activity is finishing or destroyed; the dialog is then
        // left as it is.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = homeFragment.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = homeFragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // When getActivity() gives null, no ad is shown and the fallback below opens the target.
        FragmentActivity activity2 = homeFragment.getActivity();
        int code = this.retryCode;
        Unit unit = null;
        if (activity2 != null) {
            // The host activity must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            AdCacheManager.showInterstitial((BaseActivity) activity2, new HomeRetryCallback(code, activity2, homeFragment));
            unit = Unit.INSTANCE;
        }
        // No activity to show the ad in: open the target directly
        if (unit == null) {
            homeFragment.openActivityFor(code);
        }
    }
}
