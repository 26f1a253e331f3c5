// Stand-in for an internal class of Google Mobile Ads (not served): a node of the value list the
// toString branch of app/holder/TaggedHolder.kt prints (u its value, v the next node).
package com.google.android.gms.internal.ads;

public final class tp {
    public Object u;
    public Object v;
}
