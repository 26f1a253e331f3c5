// Stand-in for an internal class of Google Mobile Ads (not served), named by the database branch of
// app/holder/TaggedHolder.kt; the field it reads.
package com.google.android.gms.internal.ads;

public abstract class gy {
    public Object v;
}
