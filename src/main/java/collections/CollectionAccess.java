package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The name the decompiled files use for Kotlin's list access helpers (argument order as they call
 * them); each method hands on to kotlin.collections.CollectionsKt.
 */
public final class CollectionAccess {
    private CollectionAccess() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
