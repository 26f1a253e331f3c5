// Stand-in for Firebase Remote Config's ConfigContainer under its shrunk name (not served), named
// by the remote-config branches of app/callbacks/MultiCallbackHandler.java and PurchaseConfigCallbacks.java.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public abstract class b_2 {
    public JSONArray d;
}
