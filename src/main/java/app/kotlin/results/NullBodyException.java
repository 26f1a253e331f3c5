package app.kotlin.results;

import kotlin.KotlinNullPointerException;

/** The name the decompiled files use for Kotlin's KotlinNullPointerException; it is one. */
public class NullBodyException extends KotlinNullPointerException {
    public NullBodyException() {
    }

    public NullBodyException(String message) {
        super(message);
    }
}
