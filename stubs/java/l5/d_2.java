// Stand-in for Firebase Remote Config's ConfigCacheClient under its shrunk name (not served), named
// by the remote-config branches of app/callbacks/MultiCallbackHandler.java and PurchaseConfigCallbacks.java.
package l5;

import com.google.firebase.remoteconfig.internal.b_2;

public abstract class d_2 {
    public Storage b;
    public r3.i c;

    public abstract r3.i<b_2> b();

    /** The storage client behind the cache; a() clears it. */
    public abstract static class Storage {
        public abstract void a();
    }
}
