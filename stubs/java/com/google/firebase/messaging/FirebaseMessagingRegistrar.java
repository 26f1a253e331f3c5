// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not
// served: the component factory the merged branch of app/callbacks/PurchaseConfigCallbacks.java calls.
package com.google.firebase.messaging;

import p4.r_2;
import p4.s_2;

public final class FirebaseMessagingRegistrar {
    public static Object a(r_2 registrar, s_2 container) {
        throw new UnsupportedOperationException("stand-in");
    }
}
