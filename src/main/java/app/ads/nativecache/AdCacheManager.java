/*
 * Static cache for one interstitial and a queue of native ads, each wrapped with the time it was
 * loaded. loadInterstitial fills cachedInterstitial through InterstitialLoadCallback, and
 * showInterstitial takes and clears the cached ad before showing it. A loadNativeAd call with a
 * renderer and a lifecycle owner shows a queued ad or requests one. Each ad it shows or receives
 * then triggers a cache-only call that keeps a spare ad queued. interstitialLoading allows one
 * interstitial request at a time, and nativeLoading holds back cache-only native requests while
 * one is pending.
 */
package app.ads.nativecache;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import multimedia.custom.keyboard.activity.BaseActivity;

public final class AdCacheManager
{
    public static final AtomicReference<TimestampedAd<InterstitialAd, Long>> cachedInterstitial = new AtomicReference<>();
    public static final AtomicBoolean interstitialLoading = new AtomicBoolean(false);
    public static final ConcurrentLinkedQueue<TimestampedAd<NativeAd, Long>> nativeAdQueue = new ConcurrentLinkedQueue<>();
    public static final AtomicBoolean nativeLoading = new AtomicBoolean(false);

    public static void loadInterstitial(final BaseActivity context, final InterstitialErrorListener interstitialErrorListener) {
        try {
            // The cached interstitial stays until showInterstitial takes it, so no new load is
            // made in the meantime.
            if (AdCacheManager.cachedInterstitial.get() != null) {
                return;
            }
            // getAndSet makes the check and the claim one step, so a second caller returns here
            // while a request is pending.
            if (AdCacheManager.interstitialLoading.getAndSet(true)) {
                return;
            }
            // The ad unit id is read from a string resource; InterstitialLoadCallback later stores
            // the ad and releases the flag.
            final String string = context.getString(2131820704);
            InterstitialAd.load(context, string, new AdRequest.Builder().build(), new InterstitialLoadCallback(interstitialErrorListener));
        }
        catch (Exception ex) {
            // Releasing the flag lets a later call retry after the request could not be started.
            AdCacheManager.interstitialLoading.set(false);
        }
    }

    public static void loadNativeAd(final BaseActivity context, final LifecycleOwner lifecycleOwner, final String adUnitId, final NativeAdRenderer nativeAdRenderer) {
        // Without a renderer or owner the ad is only loaded into the cache queue
        final boolean cacheOnly = nativeAdRenderer == null || lifecycleOwner == null;
        final AtomicBoolean nativeLoading = AdCacheManager.nativeLoading;
        final ConcurrentLinkedQueue<TimestampedAd<NativeAd, Long>> queue = AdCacheManager.nativeAdQueue;
        try {
            if (cacheOnly) {
                // Cache-only calls stop once an ad is queued or a request is pending. For example,
                // an empty queue with a load in flight gives 0 + 1 = 1, so the call returns.
                if (queue.size() + (nativeLoading.get() ? 1 : 0) >= 1) {
                    return;
                }
            }
            else if (queue.size() > 0) {
                final TimestampedAd timestampedAd = queue.remove();
                // Ads 3,600,000 ms (one hour) old or older are destroyed, and the method calls
                // itself to try the next queued ad or start a new load.
                if (new Date().getTime() - timestampedAd.timestamp >= 3600000L) {
                    ((NativeAd) timestampedAd.ad).destroy();
                    loadNativeAd(context, lifecycleOwner, adUnitId, nativeAdRenderer);
                    return;
                }
                nativeAdRenderer.render((NativeAd) timestampedAd.ad);
                // After a queued ad is used, a cache-only call refills the queue.
                loadNativeAd(context, null, adUnitId, null);
                return;
            }
        }
        catch (Exception ex) {
        }
        try {
            // Set before the request so that cache-only calls see a load as pending; the loaded
            // and failure callbacks clear it again.
            nativeLoading.set(true);
            final AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            // Both callbacks receive cacheOnly: the loaded callback uses it to choose between
            // queueing and rendering, and the failure listener uses it to decide whether to report
            // to the renderer's callback.
            builder.forNativeAd(new NativeAdLoadedCallback(cacheOnly, lifecycleOwner, nativeAdRenderer, context, adUnitId));
            builder.withAdListener(new NativeAdLoadFailureListener(cacheOnly, nativeAdRenderer));
            final AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        catch (Exception ex) {
        }
    }

    public static void showInterstitial(final BaseActivity context, final ShowResultListener showResultListener) {
        try {
            // getAndSet(null) removes the ad from the cache before it is shown, so two calls
            // cannot take the same ad, and loadInterstitial may fetch the next one.
            final TimestampedAd<InterstitialAd, Long> cached = AdCacheManager.cachedInterstitial.getAndSet(null);
            // Only ads younger than 14,400,000 ms (four hours) are shown; one loaded five hours
            // ago goes to the else branch.
            if (new Date().getTime() - cached.timestamp < 14400000L) {
                final InterstitialAd interstitialAd = cached.ad;
                // Reports true when the ad is dismissed and false when it fails to show; with a
                // null listener neither is reported.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        final ShowResultListener listener = showResultListener;
                        if (listener != null) {
                            listener.onResult(true);
                        }
                    }
                    
                    @Override
                    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
                        final ShowResultListener listener = showResultListener;
                        if (listener != null) {
                            listener.onResult(false);
                        }
                        AdCacheManager.cachedInterstitial.set(null);
                    }
                });
                interstitialAd.show(context);
            }
            else {
                // A stale ad is dropped, a reload starts without an error listener, and the caller
                // is told nothing was shown.
                loadInterstitial(context, (InterstitialErrorListener)null);
                showResultListener.onResult(false);
            }
        }
        catch (Exception ex) {
            // An empty cache leaves cached null, so reading its timestamp throws and control lands
            // here; a non-null listener then gets false.
            if (showResultListener != null) {
                showResultListener.onResult(false);
            }
        }
    }

    /**
     * Receives true once an interstitial is dismissed and false whenever nothing was shown.
     */
    public interface ShowResultListener {
        void onResult(boolean p0);
    }

    /**
     * NativeAdRenderer calls onReady after placing an ad in its container;
     * NativeAdLoadFailureListener calls onError with the load failure message.
     */
    public interface NativeAdCallback {
        void onError(String errorMessage);

        void onReady();
    }

    /**
     * Immutable pair of an ad and the wall-clock milliseconds when it was loaded; the age checks
     * subtract this from the current time.
     */
    public static final class TimestampedAd<K, V> {
        public final K ad;
        public final Long timestamp;

        public TimestampedAd(K ad, Long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    /**
     * Gets the error message when an interstitial request fails.
     */
    public interface InterstitialErrorListener {
        void onError(final String p0);
    }
}
