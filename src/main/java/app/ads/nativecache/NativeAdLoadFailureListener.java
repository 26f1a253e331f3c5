/*
 * Handles a failed native ad request from AdCacheManager.loadNativeAd by clearing the native
 * loading flag and passing the error message to the renderer's callback when reportErrors is
 * false.
 */
package app.ads.nativecache;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadFailureListener extends AdListener {

    public final boolean reportErrors;
    public final NativeAdRenderer renderer;

    public NativeAdLoadFailureListener(final boolean reportErrors, final NativeAdRenderer renderer) {
        this.reportErrors = reportErrors;
        this.renderer = renderer;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        // reportErrors carries loadNativeAd's cacheOnly, so only requests with a renderer report
        // here; cache-only requests, whose renderer is null, skip this call.
        if (!reportErrors) {
            renderer.listener.onError(error.getMessage());
        }
        AdCacheManager.nativeLoading.set(false);
    }

}
