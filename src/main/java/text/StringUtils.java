package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The name the decompiled files use for Kotlin's string helpers, called with their default
 * arguments (a trailing int is the defaults mask); each method hands on to kotlin.text.StringsKt.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int lastIndexOf(CharSequence text, String string, int defaultsMask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
