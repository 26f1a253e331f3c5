/*
 * Caches decode paths keyed by a triple of classes, and stores one shared empty path for any
 * triple registered without a path.
 */
package app.registry;

import app.holder.DecodePath;
import app.holder.LoadPath;

import app.cachekey.MultiClassKey;

import app.transcode.IdentityTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.SimpleArrayMap;

public final class LoaderCache {
    /**
     * Uses Object for all three classes; its only LoadPath has an empty decoder list and an
     * identity transcoder.
     */
    public static final DecodePath<?, ?, ?> emptyDecoder = new DecodePath<>(Object.class, Object.class, Object.class, Collections.singletonList(new LoadPath(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder(), null)), null);
    public final SimpleArrayMap<MultiClassKey, DecodePath<?, ?, ?>> cache = new SimpleArrayMap<>();
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();

    public final void putDecoder(Class<?> cls, Class<?> cls2, Class<?> cls3, DecodePath<?, ?, ?> decodePath) {
        // The lock is the map itself, so other code that touches cache must hold the same lock.
        synchronized (this.cache) {
            SimpleArrayMap<MultiClassKey, DecodePath<?, ?, ?>> simpleArrayMap = this.cache;
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            // A missing path is stored as the shared empty one.
            if (decodePath == null) {
                decodePath = emptyDecoder;
            }
            // The key is a new MultiClassKey built from the three classes on every call.
            simpleArrayMap.put(multiClassKey, decodePath);
        }
    }
}
