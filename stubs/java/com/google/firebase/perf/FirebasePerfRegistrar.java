// Stand-in for an internal class of Firebase Performance (not served), named by the
// component-factory branch of app/callbacks/MultiCallbackHandler.java; called members only.
package com.google.firebase.perf;

import p4.r_2;
import p4.s_2;

public final class FirebasePerfRegistrar {
    public static Object b(r_2 registrar, s_2 container) {
        throw new UnsupportedOperationException("stand-in");
    }
}
