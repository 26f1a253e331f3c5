package e6;

import kotlin.text.StringsKt;

/**
 * The name the decompiled files use for Kotlin's string helpers; B is lastIndexOf with its default
 * start index and case sensitivity (the mask argument marks those defaults), and hands on to
 * kotlin.text.StringsKt.
 */
public final class j_2 {
    private j_2() {
    }

    public static int B(CharSequence text, String string, int defaultsMask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
