// Stand-in for an internal interface of Google Mobile Ads (not served), named by the database
// branch of app/holder/TaggedHolder.kt.
package com.google.android.gms.internal.ads;

public interface EF {
    Object d_4(Object o);
}
