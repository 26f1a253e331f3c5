/*
 * Receives a native ad loaded for AdCacheManager.loadNativeAd and either queues it with its load
 * time or renders it. It then clears the loading flag and starts a cache-only load to keep a spare
 * ad.
 */
package app.ads.nativecache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;

import multimedia.custom.keyboard.activity.BaseActivity;

public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {

    public final boolean lifecycleAware;
    public final Object lifecycleOwner;
    public final NativeAdRenderer nativeAdRenderer;
    public final BaseActivity context;
    public final String adUnitId;

    public NativeAdLoadedCallback(final boolean lifecycleAware, final LifecycleOwner lifecycleOwner, final NativeAdRenderer nativeAdRenderer, final BaseActivity context, final String adUnitId) {
        this.lifecycleAware = lifecycleAware;
        this.lifecycleOwner = lifecycleOwner;
        this.nativeAdRenderer = nativeAdRenderer;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // lifecycleAware carries cacheOnly, so a cache-only ad, or one whose owner is already
        // destroyed, is queued instead of shown. The check short-circuits, so the owner is cast
        // only when it is non-null.
        if (lifecycleAware || ((LifecycleOwner) lifecycleOwner).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            AdCacheManager.nativeAdQueue.add(new AdCacheManager.TimestampedAd<>(nativeAd, System.currentTimeMillis()));

        } else {
            nativeAdRenderer.render(nativeAd);
        }
        AdCacheManager.nativeLoading.set(false);
        // Clearing the flag first lets this cache-only call pass its pending-load check; it
        // returns at once if an ad was just queued.
        AdCacheManager.loadNativeAd(context, null, adUnitId, null);
    }

}
