// Stand-in for an internal class of Google Mobile Ads (not served), named by the builder branch of
// app/holder/TaggedHolder.kt; called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Bh {
    public Bh(Zm source, Context context, String name) {
    }
}
