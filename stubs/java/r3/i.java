// Stand-in for gms tasks' Task under its shrunk name, named by the merged Firebase branches of
// app/callbacks/MultiCallbackHandler.java, PurchaseConfigCallbacks.java and SubscriptionCallbacks.java;
// called members only (l isSuccessful, h getResult, g getException, f continueWithTask, i getResult
// with its exception type; the last named by app/keyboard/push/UpdateInfoCallback.java).
package r3;

import java.util.concurrent.Executor;

public abstract class i<T> {
    public abstract boolean l();

    public abstract T h();

    public abstract Exception g();

    public abstract T i();

    public abstract i f(Executor executor, a_2 continuation);
}
