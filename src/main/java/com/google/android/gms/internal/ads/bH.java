package com.google.android.gms.internal.ads;

import android.view.View;

/** View binding of a keyboard menu item: a is the root, b to d the views in layout order. */
public final class bH {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public bH(View a, View b, View c, View d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
