package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The name the decompiled files use for Kotlin's list helpers; each method hands on to
 * kotlin.collections.CollectionsKt.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> toReadOnlyList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
