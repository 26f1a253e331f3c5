package common;

import com.google.android.gms.common.internal.Preconditions;

/** The name the measurement branch of NotificationParams uses for gms basement's Preconditions. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
