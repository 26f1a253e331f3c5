// Stand-in for a Google Mobile Ads runnable (not served) under its shrunk name, named by
// app/ads/AdsInitialize.kt: the background start-up, which finishes the start-up.
package J2;

import android.content.Context;

import z2.N0_2;

public final class z_2 implements Runnable {
    private final N0_2 manager;
    private final Context context;

    public z_2(N0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        this.manager.e(this.context);
    }
}
