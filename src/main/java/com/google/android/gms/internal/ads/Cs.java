package com.google.android.gms.internal.ads;

/** Host of the home tab's shortcut tiles: the context (u) and the HomeFragment (v) MenuClickListener reads. */
public final class Cs {
    public final Object u;
    public final Object v;

    public Cs(Object u, Object v) {
        this.u = u;
        this.v = v;
    }
}
