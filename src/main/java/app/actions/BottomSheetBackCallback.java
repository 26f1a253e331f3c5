/*
 * Back-press handler for the keyboard customisation screen, enabled from creation by super(true).
 * It collapses the bottom sheet if it is expanded. Otherwise subscribers go straight back, and
 * others first pass through AdCacheManager.showInterstitial with ActivityCallbacks.
 */
package app.actions;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import app.ads.nativecache.AdCacheManager;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class BottomSheetBackCallback extends OnBackPressedCallback {
    public final CustomKeyboardActivity activity;

    public BottomSheetBackCallback(CustomKeyboardActivity customKeyboardActivity) {
        super(true);
        this.activity = customKeyboardActivity;
    }

    @Override  // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        CustomKeyboardActivity keyboardActivity = this.activity;
        BottomSheetBehavior bottomSheetBehavior = keyboardActivity.bottomSheetBehavior;
        // An unset bottom sheet throws, naming bottomSheetBehavior, rather than falling through to
        // navigation.
        if(bottomSheetBehavior==null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // Collapse an expanded bottom sheet first, otherwise leave the screen.
        if(bottomSheetBehavior.getState()==3) {
            // States 3 and 4 are BottomSheetBehavior's expanded and collapsed states, so this back
            // press only collapses the sheet and does nothing more.
            bottomSheetBehavior.setState(4);
        }
        else if(keyboardActivity.isSubscribed) {
            keyboardActivity.goBack();
        }
        else {
            AdCacheManager.showInterstitial(keyboardActivity, new ActivityCallbacks(keyboardActivity));
        }
    }
}
