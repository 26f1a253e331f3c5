/*
 * Back handling for KeyboardBackgroundActivity. A press with the sheet expanded only collapses it;
 * a press in any other sheet state finishes the activity.
 */
package app.actions;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final KeyboardBackgroundActivity activity;

    public BackPressedCallback(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        // true enables the callback from construction, so it takes every back press while it is
        // registered.
        super(true);
        this.activity = keyboardBackgroundActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        BottomSheetBehavior bottomSheetBehavior;
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        bottomSheetBehavior = keyboardBackgroundActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // Collapse an expanded sheet first; otherwise leave the screen.
        if (bottomSheetBehavior.getState() == 3) {
            if (bottomSheetBehavior != null) {
                // 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED; returning keeps the screen open.
                // Half-expanded, dragging or already collapsed sheets fall through to finish.
                bottomSheetBehavior.setState(4);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
        }
        keyboardBackgroundActivity.finish();
    }
}
