package com.google.android.gms.internal.ads;

import android.view.View;

/** View binding of a sticker pack tile: t is the root, u the premium badge, v the preview image. */
public final class cy {
    public final View t;
    public final View u;
    public final View v;

    public cy(View t, View u, View v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
