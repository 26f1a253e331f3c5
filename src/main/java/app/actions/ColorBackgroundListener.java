/*
 * Handles a tap on a solid-colour swatch in the keyboard customiser by editing the preview
 * keyboard's theme model in place and then repainting the preview background from it. The bottom
 * sheet is collapsed and the keyboard panel shown first. The model then gets its background type
 * and a one-entry colour list. Only after the background is applied are the gradient list and the
 * two other background lists deselected.
 */
package app.actions;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ads.nativecache.ThemeUtils;
import app.binding.ActivityBinding;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.ColorBgAdapter;
import keyboard.adapters.GradientBgAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

/**
 * Applies a solid-colour background when a colour swatch is tapped and clears the
 * selection in the other background lists.
 */
public final class ColorBackgroundListener implements ColorBgAdapter.ColorBgListener {
    /**
     * The activity's fields are read on every tap and never cached here, so later reassignments in
     * the activity take effect.
     */
    private final CustomKeyboardActivity activity;

    public ColorBackgroundListener(final CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onColorClick(final String colorHex) {
        final CustomKeyboardActivity customKeyboardActivity = this.activity;
        // This check runs first: if the bottom sheet behaviour is unset,
        // UninitializedPropertyAccessException is thrown before the theme is touched.
        final BottomSheetBehavior<LinearLayout> behavior = customKeyboardActivity.bottomSheetBehavior;
        if (behavior != null) {
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED, which drops the sheet so the
            // keyboard preview is visible again.
            behavior.setState(4);
            customKeyboardActivity.showKeyboardPanel();
            final ActivityBinding binding = customKeyboardActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The model is fetched from the preview before each setter. If the preview has no
            // model, the setters are skipped but the background is still reapplied below.
            final ThemeJsonDataModel themeJsonDataModel = binding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
            if (themeJsonDataModel != null) {
                themeJsonDataModel.setBgType(BgType.COLOR);
            }
            final ActivityBinding binding2 = customKeyboardActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final ThemeJsonDataModel themeJsonDataModel2 = binding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
            if (themeJsonDataModel2 != null) {
                // A single colour becomes a one-element array, so "#3366FF" becomes ["#3366FF"].
                // It goes in the same colours field that the gradient handler fills with several
                // entries.
                themeJsonDataModel2.setColors(new String[]{colorHex});
            }
            final ActivityBinding binding3 = customKeyboardActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The repaint reads the model, so it must come after both setters.
            ThemeUtils.applyThemeBackground(binding3.keyboardPreview.iconOne, binding3.keyboardPreview.previewKeyboard.getThemeJsonDataModel());
            final GradientBgAdapter gradientBgAdapter = customKeyboardActivity.gradientBgAdapter;
            if (gradientBgAdapter != null) {
                // Passing -1 selects no row. The three adapters are cleared in this fixed order,
                // and a null one throws UninitializedPropertyAccessException after the new colour
                // is already applied.
                gradientBgAdapter.clearSelection(-1);
                final BackgroundAdapter backgroundAdapter = customKeyboardActivity.backgroundAdapter;
                if (backgroundAdapter != null) {
                    backgroundAdapter.setSelectedPosition(-1);
                    final HomeBackgroundAdapter homeBackgroundAdapter = customKeyboardActivity.homeBackgroundAdapter;
                    if (homeBackgroundAdapter != null) {
                        homeBackgroundAdapter.setSelectedPosition(-1);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homeBackgroundAdapter");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("gradientBgAdapter");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }
}
