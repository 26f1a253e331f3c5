package insets;

import androidx.core.graphics.Insets;

/** The name the window-insets branch of NotificationParams uses for androidx.core's Insets.of. */
public final class PurchaseQueryListener {
    private PurchaseQueryListener() {
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
