// Stand-in for a Google Mobile Ads runnable (not served) under its shrunk name, named by
// app/ads/AdsInitialize.kt: the other background start-up, which finishes the start-up.
package B2;

import android.content.Context;

import z2.N0_2;

public final class o_2 implements Runnable {
    private final N0_2 manager;
    private final Context context;

    public o_2(N0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        this.manager.e(this.context);
    }
}
