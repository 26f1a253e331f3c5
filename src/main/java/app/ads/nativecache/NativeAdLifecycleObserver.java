package app.ads.nativecache;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NativeAdLifecycleObserver implements DefaultLifecycleObserver
{
    public final I2.b_2 nativeAd;

    public NativeAdLifecycleObserver(I2.b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void c(LifecycleOwner owner) {
    }

    public final void e(LifecycleOwner owner) {
    }

    public final void g(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Detaches itself before calling a() on the ad, so this runs only once for each rendered
        // ad and owner.
        owner.getLifecycle().removeObserver(this);
        this.nativeAd.a();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

}
