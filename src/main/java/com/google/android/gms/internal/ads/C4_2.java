package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding shared by layouts of two views (a background category row, a text-art colour
 * tile): t is the root, u and v the views in the order the layout's binding passes them.
 */
public final class C4_2 {
    public final View t;
    public final View u;
    public final View v;

    public C4_2(View t, View u, View v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
