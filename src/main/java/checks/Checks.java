package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the old home screen (MainActivity) uses for Kotlin's Intrinsics checks (argument order
 * as it calls them); each method hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
