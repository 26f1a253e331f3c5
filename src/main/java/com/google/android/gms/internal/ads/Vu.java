package com.google.android.gms.internal.ads;

import android.view.View;

/** View binding of a touch-sound tile: t is the root, u to x the views in layout order. */
public final class Vu {
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;

    public Vu(View t, View u, View v, View w, View x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
