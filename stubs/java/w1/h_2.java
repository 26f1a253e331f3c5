// Stand-in for a Google Mobile Ads internal stream helper (not served), named by the stream
// branch of app/callbacks/DispatchRunnable.java.
package w1;

import java.io.ByteArrayInputStream;

public final class h_2 {
    public static void b(ByteArrayInputStream stream) {
        throw new UnsupportedOperationException("stand-in");
    }
}
