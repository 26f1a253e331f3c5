package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding shared by layouts of five views (a category item, a text-style row, the data-privacy
 * dialog): t is the root, u to x the views in the order the layout's binding passes them.
 */
public final class A5_2 {
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;

    public A5_2(View t, View u, View v, View w, View x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
