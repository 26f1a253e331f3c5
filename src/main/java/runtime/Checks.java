package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the decompiled files use for Kotlin's Intrinsics checks (argument order as they call
 * them); each method hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
