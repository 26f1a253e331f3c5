package app.checks;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the decompiled files use for Kotlin's Intrinsics checks (argument order as they call
 * them); each method hands on to kotlin.jvm.internal.Intrinsics or does what it does.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void checkValue(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** Drops the stack frames up to the last one of classNameToDrop, as Intrinsics does. */
    public static <T extends Throwable> T cleanStackTrace(T throwable, String classNameToDrop) {
        final StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
