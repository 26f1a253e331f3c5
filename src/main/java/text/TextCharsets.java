package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The name the decompiled files use for Kotlin's Charsets; handed on from kotlin.text.Charsets.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
