package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding shared by a key background tile (root t; image u, border v, premium w, lock x) and
 * an emoji category tab (root t; icon v, background w; x the root again).
 */
public final class q3_2 {
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;

    public q3_2(View t, View u, View v, View w, View x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    public q3_2(View t, View v, View w, View x) {
        this(t, null, v, w, x);
    }
}
