/*
 * Ties one rendered native ad to a lifecycle owner. NativeAdRenderer registers it, and when the
 * owner is destroyed it releases the ad; every other lifecycle event is ignored.
 */
package app.ads.nativecache;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLifecycleObserver implements DefaultLifecycleObserver
{
    public final NativeAd nativeAd;

    /**
     * Holds the ad this observer will destroy; render creates one observer per call.
     */
    public NativeAdLifecycleObserver(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Detaches itself before destroying the ad, so this runs only once for each rendered ad and
        // owner.
        owner.getLifecycle().removeObserver(this);
        this.nativeAd.destroy();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

}
