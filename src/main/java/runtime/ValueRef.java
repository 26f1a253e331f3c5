package runtime;

/**
 * The name the decompiled files use for Kotlin's Ref.ObjectRef: a mutable holder that a lambda and
 * its enclosing code share; value is what kotlin.jvm.internal.Ref.ObjectRef calls element.
 */
public final class ValueRef {
    public Object value;
}
