package X5;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the decompiled files use for Kotlin's Intrinsics checks (argument order as they call
 * them); each method hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class i {
    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
