package app.ads.nativecache;

import activity.BaseActivity;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.eh;

import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import s2.d_2;
import t2.c_2;

import z2.H0_2;
import z2.I0_2;

/**
 * Static caches for one interstitial and a queue of native ads, each stamped with its load time.
 */
public final class AdCacheManager
{
    public static final AtomicReference<TimestampedAd<c_2, Long>> cachedInterstitial = new AtomicReference<>();
    public static final AtomicBoolean interstitialLoading = new AtomicBoolean(false);
    public static final ConcurrentLinkedQueue<TimestampedAd<eh, Long>> nativeAdQueue = new ConcurrentLinkedQueue<>();
    public static final AtomicBoolean nativeLoading = new AtomicBoolean(false);

    public static void loadInterstitial(final BaseActivity context, final InterstitialErrorListener interstitialErrorListener) {
        try {
            if (AdCacheManager.cachedInterstitial.get() != null) {
                return;
            }
            // Only the caller that flips the flag from false starts a load.
            if (AdCacheManager.interstitialLoading.getAndSet(true)) {
                return;
            }
            final String string = context.getString(2131820704);
            c_2.f(context, string, new t2.a_2(new t2.a_2.a_3()), new InterstitialLoadCallback(interstitialErrorListener));
        }
        catch (Exception ex) {
            // A throw before the callback is attached would otherwise leave the flag set for good.
            AdCacheManager.interstitialLoading.set(false);
        }
    }

    public static void loadNativeAd(final BaseActivity context, final LifecycleOwner lifecycleOwner, final String adUnitId, final NativeAdRenderer nativeAdRenderer) {
        // Without a renderer or owner the ad is only loaded into the cache queue
        final boolean cacheOnly = nativeAdRenderer == null || lifecycleOwner == null;
        final AtomicBoolean nativeLoading = AdCacheManager.nativeLoading;
        final ConcurrentLinkedQueue<TimestampedAd<eh, Long>> queue = AdCacheManager.nativeAdQueue;
        try {
            if (cacheOnly) {
                // Cache-only loads stop once one ad is queued or one load is running. For example,
                // a queue size of 0 plus a running load gives 1, so nothing starts.
                if (queue.size() + (nativeLoading.get() ? 1 : 0) >= 1) {
                    return;
                }
            }
            else if (queue.size() > 0) {
                final TimestampedAd timestampedAd = queue.remove();
                // 3600000 ms is one hour. An older ad is dropped and the next one is tried; once
                // the queue is empty, a fresh load starts below.
                if (new Date().getTime() - timestampedAd.timestamp >= 3600000L) {
                    loadNativeAd(context, lifecycleOwner, adUnitId, nativeAdRenderer);
                    return;
                }
                nativeAdRenderer.render((I2.b_2) timestampedAd.ad);
                // After showing a queued ad, a cache-only load starts to refill the queue.
                loadNativeAd(context, null, adUnitId, null);
                return;
            }
        }
        catch (Exception ex) {
        }
        try {
            // Set before building the loader so cache-only callers see a load in progress.
            nativeLoading.set(true);
            final d_2.a_2 builder = new d_2.a_2(context, context.getString(2131820834));
            builder.b(new NativeAdLoadedCallback(cacheOnly, lifecycleOwner, nativeAdRenderer, context, adUnitId));
            builder.c(new NativeAdLoadFailureListener(cacheOnly, nativeAdRenderer));
            final d_2 adLoader = builder.a();
            final H0_2 h0_2 = new H0_2();
            h0_2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            adLoader.a(new I0_2(h0_2));
        }
        catch (Exception ex) {
        }
    }

    public static void showInterstitial(final BaseActivity context, final ShowResultListener showResultListener) {
        try {
            // getAndSet(null) hands the cached ad to only one caller.
            final TimestampedAd<c_2, Long> cached = AdCacheManager.cachedInterstitial.getAndSet(null);
            // 14400000 ms is four hours. A null cache throws here, and the catch reports false.
            if (new Date().getTime() - cached.timestamp < 14400000L) {
                final E2.a_2 interstitialAd = cached.ad;
                B2.t_2.h("Ad is not loaded", interstitialAd);
                interstitialAd.c(new M0.f_2() {
                    @Override
                    public final void e() {
                        final ShowResultListener listener = showResultListener;
                        if (listener != null) {
                            listener.onResult(true);
                        }
                    }
                    
                    @Override
                    public final void g(final s2.b_2 adError) {
                        final ShowResultListener listener = showResultListener;
                        if (listener != null) {
                            listener.onResult(false);
                        }
                        AdCacheManager.cachedInterstitial.set(null);
                    }
                });
                interstitialAd.e(context);
            }
            else {
                // The stale ad is dropped, a new load starts, and this show reports false.
                loadInterstitial(context, (InterstitialErrorListener)null);
                showResultListener.onResult(false);
            }
        }
        catch (Exception ex) {
            showResultListener.onResult(false);
        }
    }

    public interface ShowResultListener {
        void onResult(boolean p0);
    }

    public interface NativeAdCallback {
        void onError(String errorMessage);

        void onReady();
    }

    public static final class TimestampedAd<K, V> {
        public final K ad;
        public final Long timestamp;

        public TimestampedAd(K ad, Long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    public interface InterstitialErrorListener {
        void onError(final String p0);
    }
}
