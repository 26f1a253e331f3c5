// Stand-in for an internal class of Google Mobile Ads (not served), named by the builder branch of
// app/holder/TaggedHolder.kt; k checks a required builder value.
package com.google.android.gms.internal.ads;

public class mb {
    public static void k(Class<?> type, Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
