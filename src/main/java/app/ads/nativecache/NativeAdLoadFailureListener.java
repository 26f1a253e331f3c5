package app.ads.nativecache;

import s2.c_2;
import s2.j_2;

public final class NativeAdLoadFailureListener extends c_2 {

    public final boolean reportErrors;
    public final NativeAdRenderer renderer;

    public NativeAdLoadFailureListener(final boolean reportErrors, final NativeAdRenderer renderer) {
        this.reportErrors = reportErrors;
        this.renderer = renderer;
    }

    @Override
    public final void b(final j_2 error) {
        // The flag is true for cache-only loads, which have no renderer, so only loads that have a
        // renderer report the error.
        if (!reportErrors) {
            renderer.listener.onError(error.b);
        }
        AdCacheManager.nativeLoading.set(false);
    }

}
