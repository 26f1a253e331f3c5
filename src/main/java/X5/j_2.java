package X5;

import kotlin.jvm.internal.Lambda;

/** The name the decompiled files use for Kotlin's Lambda base class (its arity given). */
public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
