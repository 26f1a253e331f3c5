package app.locale;

import android.os.LocaleList;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

/**
 * Helper functions for `LocaleList` creation and future completion.
 */
public final class AsyncResultKt {

    /**
     * Converts an array of `Locale` to a `LocaleList`.
     *
     * @param locales Array of `Locale` objects.
     * @return A new `LocaleList`.
     */
    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    /**
     * Completes a future with a provided result.
     *
     * @param future The future to complete.
     * @param result The result to set.
     */
    public static <T> void completeFuture(CompletableFuture<T> future, T result) {
        future.complete(result);
    }
}
