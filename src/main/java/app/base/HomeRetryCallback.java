/*
 * Receives the result of the interstitial shown before a navigation and then opens the target
 * screen identified by retryCode through the fragment, for either result value.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;

import app.ads.nativecache.AdCacheManager;

public final class HomeRetryCallback implements AdCacheManager.ShowResultListener {
    public final HomeFragment fragment;
    public final int retryCode;

    public HomeRetryCallback(int retryCode, FragmentActivity activity, HomeFragment homeFragment) {
        this.fragment = homeFragment;
        this.retryCode = retryCode;
    }

    @Override
    public final void onResult(boolean z) {
        this.fragment.openActivityFor(this.retryCode);
    }
}
