/*
 * Exposes a few view helpers: Api21 passes insets straight to the view's own onApplyWindowInsets,
 * and Api23 reads root window insets through ViewCompat and wraps them as InsetsCompat. animators
 * is a weak map, so it does not keep its views alive.
 */
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/** The name the window-insets branch of NotificationParams uses for androidx.core's ViewCompat; it hands on. */
public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimator> animators = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static final class Api21 {
        private Api21() {
        }

        public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            return view.onApplyWindowInsets(insets);
        }
    }

    public static final class Api23 {
        private Api23() {
        }

        public static InsetsCompat getRootWindowInsets(View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            // Null when ViewCompat has no root insets, as for a view not attached to a window.
            return insets != null ? new InsetsCompat(insets) : null;
        }
    }
}
