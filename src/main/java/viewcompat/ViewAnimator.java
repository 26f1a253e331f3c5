package viewcompat;

/** The name the window-insets branch of NotificationParams uses for androidx.core's ViewPropertyAnimatorCompat (a type only). */
public final class ViewAnimator {
    private ViewAnimator() {
    }
}
