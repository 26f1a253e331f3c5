/*
 * Maps a reply Bundle to an already-completed r3 result. A bundle with the "google.messenger" key
 * yields null, and any other bundle, including null, passes through unchanged.
 */
package app.ipc;

import android.os.Bundle;

public final class BundleContinuation implements r3.h_2 {
    public static final BundleContinuation INSTANCE = new BundleContinuation();

    @Override
    public final r3.i i(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Reading the field makes sure RpcClient is initialized.
        int i = RpcClient.h;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return r3.l_2.e(null);
        }
        return r3.l_2.e(bundle);
    }
}
