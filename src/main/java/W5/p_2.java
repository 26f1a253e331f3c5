package W5;

import kotlin.jvm.functions.Function2;

/** The name the decompiled files use for Kotlin's Function2; it is that interface. */
public interface p_2 extends Function2<Object, Object, Object> {
}
