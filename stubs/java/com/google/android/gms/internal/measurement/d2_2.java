// Stand-in for an internal class of Google Analytics for Firebase (not served: its configuration
// content loader) under its shrunk name, named by the configuration-loader branch of
// app/cache/DelegatingCallback.java: a the resolver, b the provider's uri, i the projection.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class d2_2 {
    public static final String[] i = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public d2_2(ContentResolver a, Uri b) {
        this.a = a;
        this.b = b;
    }
}
