package W5;

import kotlin.jvm.functions.Function1;

/**
 * The name the decompiled files use for Kotlin's Function1, whose invoke they call and implement
 * as j; invoke hands on to it.
 */
public interface l_2 extends Function1<Object, Object> {
    Object j(Object argument);

    @Override
    default Object invoke(Object argument) {
        return j(argument);
    }
}
