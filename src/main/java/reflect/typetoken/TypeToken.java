/*
 * Represents a generic Java type as a value: the type is canonicalized once, its raw class and
 * hash are cached, and equality compares canonical types through Types.typesEqual. The no-argument
 * constructor reads the type argument from the generic superclass of a direct anonymous subclass.
 * The Type constructor wraps a type built at run time.
 */
package reflect.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import reflection.Types;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final int typeHash;
    public final Type type;

    /**
     * Captures the type argument of a direct anonymous subclass.
     */
    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) genericSuperclass).getRawType();
            // Only a subclass whose superclass is TypeToken itself is accepted; an indirect
            // subclass falls through to the direct-subclass error.
            if (raw == TypeToken.class) {
                Type canonical = Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
                this.type = canonical;
                this.rawType = (Class<? super T>) Types.getRawType(canonical);
                this.typeHash = canonical.hashCode();
                return;
            }
        } else if (genericSuperclass == TypeToken.class) {
            // Reached when the subclass extends raw TypeToken, so no type argument is recorded in
            // its generic signature.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && Types.typesEqual(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return Types.typeToString(this.type);
    }


    public TypeToken(Type type) {
        // A null type fails here with NullPointerException before canonicalization.
        Objects.requireNonNull(type);
        Type canonical = Types.canonicalize(type);
        this.type = canonical;
        this.rawType = (Class<? super T>) Types.getRawType(canonical);
        this.typeHash = canonical.hashCode();
    }
}
