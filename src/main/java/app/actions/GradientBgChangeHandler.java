/*
 * Handles a tap on a gradient swatch by copying the gradient's orientation and colour list into
 * the preview keyboard's theme model. It then repaints the preview background and deselects the
 * colour list and the two other background lists. It follows the solid-colour handler step for
 * step. The differences are that it also writes an orientation and takes the colours from the
 * tapped model instead of wrapping one value.
 */
package app.actions;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ads.nativecache.ThemeUtils;
import app.binding.ActivityBinding;
import keyboard.adapters.ColorBgAdapter;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.GradientBgAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.GradientBgModel;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

/**
 * Applies a gradient background when a gradient swatch is tapped and clears the
 * selection in the other background lists.
 */
public final class GradientBgChangeHandler implements GradientBgAdapter.GradientBgListener {

    /**
     * The activity's fields are read on every tap and not cached, so reassignments in the activity
     * are seen.
     */
    private final CustomKeyboardActivity activity;

    public GradientBgChangeHandler(final CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onGradientClick(final GradientBgModel gradientBgModel) {
        final CustomKeyboardActivity customKeyboardActivity = this.activity;
        // This check runs first: an unset bottom sheet behaviour throws
        // UninitializedPropertyAccessException and leaves the theme untouched.
        final BottomSheetBehavior<LinearLayout> behavior = customKeyboardActivity.bottomSheetBehavior;
        if (behavior != null) {
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the picker sheet drops down and
            // reveals the preview.
            behavior.setState(4);
            customKeyboardActivity.showKeyboardPanel();
            final ActivityBinding binding = customKeyboardActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The model is fetched again before each setter. If the preview has no model, every
            // setter is skipped but the background is still reapplied.
            final ThemeJsonDataModel themeJsonDataModel = binding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
            if (themeJsonDataModel != null) {
                themeJsonDataModel.setBgType(BgType.GRADIENT);
            }
            final ActivityBinding binding2 = customKeyboardActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final ThemeJsonDataModel themeJsonDataModel2 = binding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
            if (themeJsonDataModel2 != null) {
                // Orientation and colours are copied separately from the tapped gradient, and both
                // are written before the background is applied below.
                themeJsonDataModel2.setOrientation(gradientBgModel.getOrientation());
            }
            final ActivityBinding binding3 = customKeyboardActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final ThemeJsonDataModel themeJsonDataModel3 = binding3.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
            if (themeJsonDataModel3 != null) {
                // The model's colour list is replaced as a whole by the gradient's list; for
                // example, a two-stop gradient gives a two-entry list.
                themeJsonDataModel3.setColors(gradientBgModel.getArrayList());
            }
            final ActivityBinding binding4 = customKeyboardActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // This runs after all three setters, so the repaint reads the complete gradient.
            ThemeUtils.applyThemeBackground(binding4.keyboardPreview.iconOne, binding4.keyboardPreview.previewKeyboard.getThemeJsonDataModel());
            final ColorBgAdapter colorBgAdapter = customKeyboardActivity.colorBgAdapter;
            if (colorBgAdapter != null) {
                // Passing -1 selects no row. Clearing starts with the colour list, and any adapter
                // that is still null throws UninitializedPropertyAccessException after the new
                // gradient is already shown.
                colorBgAdapter.clearSelection(-1);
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
            Intrinsics.throwUninitializedPropertyAccessException("colorBgAdapter");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }
}
