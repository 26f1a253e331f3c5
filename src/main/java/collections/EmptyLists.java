package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The name the decompiled files use for Kotlin's shared empty list; handed on from
 * kotlin.collections.CollectionsKt.
 */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
