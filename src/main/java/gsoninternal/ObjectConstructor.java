package gsoninternal;

/** The name the decompiled files use for Gson's internal ObjectConstructor; it is that interface. */
public interface ObjectConstructor<T> extends com.google.gson.internal.ObjectConstructor<T> {
}
