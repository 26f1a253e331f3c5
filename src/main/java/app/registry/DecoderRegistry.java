/*
 * Keeps an ordered list of entries that each pair a data class with its decoder, and looks up the
 * first decoder that accepts a given class.
 */
package app.registry;

import app.codec.Decoder;

import java.util.ArrayList;

public final class DecoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class DecoderEntry<T> {
        public final Class<T> dataClass;
        public final Decoder<T> decoder;

        public DecoderEntry(Class<T> cls, Decoder<T> decoder) {
            this.dataClass = cls;
            this.decoder = decoder;
        }
    }

    /**
     * Scans in list order and returns the first entry whose dataClass is cls or a supertype of it,
     * so an earlier entry for Object shadows all later ones; returns null when none matches.
     */
    public final synchronized <Z> Decoder<Z> findDecoder(Class<Z> cls) {
        int size = this.entries.size();
        for (int i4 = 0; i4 < size; i4++) {
            DecoderEntry decoderEntry = (DecoderEntry) this.entries.get(i4);
            if (decoderEntry.dataClass.isAssignableFrom(cls)) {
                return decoderEntry.decoder;
            }
        }
        return null;
    }
}
