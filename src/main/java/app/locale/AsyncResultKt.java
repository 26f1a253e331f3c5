package app.locale;

import W6.y_2;

import android.os.LocaleList;

import java.util.Locale;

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
    public static void completeFuture(W6.f_2.b_2 future, y_2 result) {
        future.complete(result);
    }
}
