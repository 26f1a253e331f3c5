/*
 * Adapts androidx's WindowInsetsCompat to the small API the insets code calls: the constructor or
 * toInsetsCompat wraps an instance, the four getters read its system-window insets, and
 * toWindowInsets turns it back into a platform object. To change insets, a caller makes one of the
 * Builder subclasses from an existing InsetsCompat, sets new system-window insets, then calls
 * build, which wraps the library's result in a new InsetsCompat.
 */
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The name the window-insets branch of NotificationParams uses for androidx.core's
 * WindowInsetsCompat; it wraps one and hands each call on. The builders per SDK level all hand on
 * to WindowInsetsCompat.Builder, which picks its own implementation.
 */
public final class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static InsetsCompat toInsetsCompat(View view, WindowInsets insets) {
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public int getLeft() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return this.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return this.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return this.insets.getSystemWindowInsetBottom();
    }

    public WindowInsets toWindowInsets() {
        return this.insets.toWindowInsets();
    }

    /**
     * None of the three subclasses adds anything, so picking one by SDK level makes no difference
     * to the result.
     */
    public abstract static class Builder {
        private final WindowInsetsCompat.Builder builder;

        /**
         * The library builder starts from the values of the wrapped insets, so insets that are not
         * set again keep them.
         */
        Builder(InsetsCompat insets) {
            this.builder = new WindowInsetsCompat.Builder(insets.insets);
        }

        public void setSystemWindowInsets(Insets insets) {
            this.builder.setSystemWindowInsets(insets);
        }

        public InsetsCompat build() {
            return new InsetsCompat(this.builder.build());
        }
    }

    public static final class Builder30 extends Builder {
        public Builder30(InsetsCompat insets) {
            super(insets);
        }
    }

    public static final class Builder29 extends Builder {
        public Builder29(InsetsCompat insets) {
            super(insets);
        }
    }

    public static final class Builder20 extends Builder {
        public Builder20(InsetsCompat insets) {
            super(insets);
        }
    }
}
