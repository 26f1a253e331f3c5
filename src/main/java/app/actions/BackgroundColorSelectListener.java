/*
 * Applies a solid color picked from the color list as the keyboard background in the preview. The
 * bottom sheet is collapsed and the keyboard refreshed. The theme model held by the preview's
 * keyboard view is then switched to the COLOR type with a one-entry color array, and the preview
 * image is redrawn from that model through ThemeUtils.loadThemePreview. Finally the gradient,
 * image and home background adapters all drop their selection, so only the color choice appears
 * picked.
 */
package app.actions;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.ColorBgAdapter;
import keyboard.adapters.GradientBgAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import app.binding.KeyboardBackgroundBinding;
import app.binding.KeyboardLayoutBinding;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import app.ads.nativecache.ThemeUtils;

public final class BackgroundColorSelectListener implements ColorBgAdapter.ColorBgListener {

    /**
     * Source of the bottom sheet, binding and the three adapters this listener resets.
     */
    public final KeyboardBackgroundActivity activity;

    public BackgroundColorSelectListener(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        this.activity = keyboardBackgroundActivity;
    }

    @Override
    public final void onColorClick(String color) {
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = keyboardBackgroundActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            X5.i.k("bottomSheetBehavior");
            throw null;
        }
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, which collapses the sheet before the
        // preview changes.
        bottomSheetBehavior.setState(4);
        keyboardBackgroundActivity.refreshKeyboard();
        KeyboardBackgroundBinding keyboardBackgroundBinding = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        // The model is read from the keyboard view on each step; when it is null, the type and
        // color updates are skipped.
        ThemeJsonDataModel themeJsonDataModel = keyboardBackgroundBinding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setBgType(BgType.COLOR);
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding2 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel2 = keyboardBackgroundBinding2.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            // The color goes in as a one-element array, so any earlier list of colors in the model
            // is replaced as a whole.
            themeJsonDataModel2.setBgColors(new String[]{color});
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding3 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding3 == null) {
            X5.i.k("binding");
            throw null;
        }
        KeyboardLayoutBinding keyboardLayoutBinding = keyboardBackgroundBinding3.keyboardLayout;
        AppCompatImageView appCompatImageView = keyboardLayoutBinding.ivBackground;
        ThemeJsonDataModel themeJsonDataModel3 = keyboardLayoutBinding.keyboardView.getThemeJsonDataModel();
        X5.i.c(themeJsonDataModel3);
        // The preview is rebuilt only after both fields are set, so it reflects the COLOR type and
        // the new color together.
        ThemeUtils.loadThemePreview(appCompatImageView, themeJsonDataModel3);
        GradientBgAdapter gradientBgAdapter = keyboardBackgroundActivity.gradientBgAdapter;
        if (gradientBgAdapter == null) {
            X5.i.k("gradientBgAdapter");
            throw null;
        }
        // Passing -1 to all three adapters clears the highlight in every other background list
        // when a color is picked.
        gradientBgAdapter.clearSelection(-1);
        BackgroundAdapter backgroundAdapter = keyboardBackgroundActivity.backgroundAdapter;
        if (backgroundAdapter == null) {
            X5.i.k("backgroundAdapter");
            throw null;
        }
        backgroundAdapter.setSelectedPosition(-1);
        HomeBackgroundAdapter homeBackgroundAdapter = keyboardBackgroundActivity.homeBackgroundAdapter;
        if (homeBackgroundAdapter != null) {
            homeBackgroundAdapter.setSelectedPosition(-1);
        } else {
            X5.i.k("homeBackgroundAdapter");
            throw null;
        }
    }
}
