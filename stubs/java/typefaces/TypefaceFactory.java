// Stand-in for core's TypefaceCompat under the name the emoji-font branch of
// app/callbacks/DeferredTask.java uses; called members only.
package typefaces;

public final class TypefaceFactory {
    public static TypefaceBuilder impl;
}
