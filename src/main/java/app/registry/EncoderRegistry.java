/*
 * Holds a list of entries that each pair a data class with the encoder for values of that class.
 */
package app.registry;

import app.codec.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList items = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> cls, Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
