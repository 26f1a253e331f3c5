package e6;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The name the decompiled files use for Kotlin's Charsets; a is UTF-8, handed on from
 * kotlin.text.Charsets.
 */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
