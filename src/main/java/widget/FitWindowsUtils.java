package widget;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ViewUtils;

import java.lang.reflect.Method;

/**
 * The name the window-insets branch of NotificationParams uses for appcompat's ViewUtils: the
 * reflective lookup state it fills itself, and Api29 handing on to ViewUtils.
 */
public final class FitWindowsUtils {
    public static boolean lookedUp;
    public static Method computeFitSystemWindowsMethod;

    private FitWindowsUtils() {
    }

    public static final class Api29 {
        private Api29() {
        }

        public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
            ViewUtils.computeFitSystemWindows(view, inoutInsets, outLocalInsets);
        }
    }
}
