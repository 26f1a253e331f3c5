package I6;

import java.util.concurrent.TimeUnit;

/**
 * The name ApiInterface's Companion uses for OkHttp's duration check: b(unit) gives a timeout in
 * milliseconds. The decompiled calls keep only the unit, not the amount; 60 units are used.
 */
public final class e_2 {
    private static final long TIMEOUT = 60;

    private e_2() {
    }

    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(TIMEOUT);
    }
}
