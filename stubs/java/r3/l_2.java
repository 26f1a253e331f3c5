// Stand-in for gms tasks' Tasks under its shrunk name, named by the merged Firebase branches of
// app/callbacks/MultiCallbackHandler.java and PurchaseConfigCallbacks.java (e forResult, g whenAll).
package r3;

public final class l_2 {
    public static i e(Object result) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static i g(i first, i second) {
        throw new UnsupportedOperationException("stand-in");
    }
}
