// Stand-in for an internal class of Google Mobile Ads (not served), named by the builder branch of
// app/holder/TaggedHolder.kt.
package com.google.android.gms.internal.ads;

public abstract class Zm {
}
