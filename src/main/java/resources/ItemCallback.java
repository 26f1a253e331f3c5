package resources;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * The name the decompiled files use for Kotlin's use-block closing step; hands on to
 * kotlin.io.CloseableKt.
 */
public final class ItemCallback {
    private ItemCallback() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
