package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * The name the decompiled files use for androidx ResourcesCompat's internals: typedValue is its
 * per-thread scratch value, and Impl.getDrawable hands on to ResourcesCompat.getDrawable.
 */
public final class ResourceDrawables {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ResourceDrawables() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
