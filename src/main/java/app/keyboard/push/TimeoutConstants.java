/*
 * Holds one shared timeout of three minutes, 180,000 milliseconds.
 */
package app.keyboard.push;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {

    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3L);
}
