// Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler under its shrunk name
// (not served), named by the remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package m5;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class d_2 {
    public Factory b;
    public Executor c;
    public Set<o5.f_2> d;

    /** Builds the rollouts state from a config container. */
    public abstract static class Factory {
        public abstract o5.c_2 a(com.google.firebase.remoteconfig.internal.b_2 container) throws k5.f_2;
    }
}
