package coroutines;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The name the decompiled files use for Kotlin's collection helpers; each method hands on to the
 * Kotlin standard library.
 */
public class CoroutineLauncher {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
