/*
 * Turns native ad callbacks for the home screen into view changes on the fragment's binding. An
 * error is logged with the "Native" tag and then removes the ad container with GONE (8), so the
 * space it took collapses. Readiness sets the loading view to INVISIBLE (4), which hides it but
 * keeps its place in the layout.
 */
package app.base;

import android.content.Context;

import app.ads.nativecache.AdCacheManager;
import app.binding.FragmentHomeBinding;

import analytics.AnalyticsLogger;

public final class HomeAdStateListener implements AdCacheManager.NativeAdCallback {
    public final HomeFragment fragment;

    public HomeAdStateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onError(String str) {
        X5.i.f("msg", str);
        HomeFragment homeFragment = this.fragment;
        Context context = homeFragment.context;
        if (context != null) {
            // Without a context the error is not logged. The container is still hidden.
            AnalyticsLogger.logAdError(context, "Home Fragment", str, "Native");
        }
        // Both callbacks need the fragment's view binding: a null binding ends in a throw rather
        // than a silent skip.
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        if (fragmentHomeBinding != null) {
            fragmentHomeBinding.adContainer.setVisibility(8);
        } else {
            X5.i.k("binding");
            throw null;
        }
    }

    @Override
    public final void onReady() {
        FragmentHomeBinding fragmentHomeBinding = this.fragment.binding;
        if (fragmentHomeBinding != null) {
            fragmentHomeBinding.loadingView.setVisibility(4);
        } else {
            X5.i.k("binding");
            throw null;
        }
    }
}
