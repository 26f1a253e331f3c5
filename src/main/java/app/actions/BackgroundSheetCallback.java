/*
 * Used as the BottomSheetCallback of KeyboardBackgroundActivity's sheet, it hides the sheet's
 * overlay once the sheet collapses.
 */
package app.actions;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.binding.KeyboardBackgroundBinding;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;

public final class BackgroundSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final KeyboardBackgroundActivity activity;

    public BackgroundSheetCallback(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        super();
        this.activity = keyboardBackgroundActivity;
    }

    /**
     * Left empty, so only onStateChanged changes anything.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        // Hide the overlay once the sheet is collapsed.
        if (i == 4) {
            // 4 is STATE_COLLAPSED; all other states leave the overlay as it is. binding must be
            // set, or UninitializedPropertyAccessException is thrown.
            KeyboardBackgroundBinding keyboardBackgroundBinding = this.activity.binding;
            if (keyboardBackgroundBinding != null) {
                keyboardBackgroundBinding.bottomSheet.viewOverlay.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
