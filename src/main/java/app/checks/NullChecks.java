package app.checks;

import java.util.Arrays;

/**
 * Kotlin's Intrinsics keeps its stack-trace clean-up to itself; this does what it does for the
 * exception that KeyboardLoadCallback throws.
 */
public final class NullChecks {
    private NullChecks() {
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
