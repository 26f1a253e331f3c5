package viewcompat;

import android.view.View;

/** The name the window-insets branch of NotificationParams uses for androidx.core's OnApplyWindowInsetsListener. */
public interface ConnectionListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
