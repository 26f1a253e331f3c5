/*
 * Pads a view to the window insets of mask 7. Top and bottom are each switched on separately, and
 * left and right are always set to 0.
 */
package app.actions;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import multimedia.custom.keyboard.activity.BaseActivity;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final boolean applyBottom;
    public final boolean applyTop;

    public WindowInsetsPaddingListener(boolean z, boolean z2) {
        this.applyTop = z;
        this.applyBottom = z2;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int marker = BaseActivity.COMPANION_MARKER;
        Insets insets = windowInsetsCompat.getInsets(7);
        // Any earlier padding is overwritten, and a disabled edge gets 0. Example: top inset 63,
        // applyTop true and applyBottom false give padding (0, 63, 0, 0).
        view.setPadding(0, this.applyTop ? insets.top : 0, 0, this.applyBottom ? insets.bottom : 0);
        // The insets are returned as received rather than consumed, so child views still get them.
        return windowInsetsCompat;
    }
}
