/*
 * Applies a picked gradient as the keyboard background in KeyboardBackgroundActivity.
 * onGradientClick first collapses the bottom sheet and refreshes the keyboard. It then writes
 * the background type, orientation and colour list into the ThemeJsonDataModel held by the
 * keyboard view, and redraws the preview image from that model. Last, it resets the selection in
 * the colour, image and home background adapters. All state lives on the activity, and each of its
 * fields is read fresh; an unset field throws UninitializedPropertyAccessException at the step
 * that needs it.
 */
package app.actions;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ads.nativecache.ThemeUtils;
import app.binding.KeyboardBackgroundBinding;
import app.binding.KeyboardLayoutBinding;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.ColorBgAdapter;
import keyboard.adapters.GradientBgAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.GradientBgModel;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

/**
 * Handed to GradientBgAdapter as its listener; it keeps nothing besides the activity reference.
 */
public final class GradientBgClickListener implements GradientBgAdapter.GradientBgListener {
    public final KeyboardBackgroundActivity activity;

    public GradientBgClickListener(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        this.activity = keyboardBackgroundActivity;
    }

    @Override // keyboard.adapters.GradientBgAdapter.GradientBgListener
    public final void onGradientClick(GradientBgModel gradientBgModel) {
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = keyboardBackgroundActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the picker sheet closes as soon as a
        // gradient is tapped.
        bottomSheetBehavior.setState(4);
        keyboardBackgroundActivity.refreshKeyboard();
        KeyboardBackgroundBinding keyboardBackgroundBinding = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding is re-read and re-checked before each use. A null theme model turns each of the
        // three setters into a no-op rather than an error.
        ThemeJsonDataModel themeJsonDataModel = keyboardBackgroundBinding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setBackgroundType(BgType.GRADIENT);
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding2 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel2 = keyboardBackgroundBinding2.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel2 != null) {
            themeJsonDataModel2.setGradientOrientation(gradientBgModel.getOrientation());
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding3 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel3 = keyboardBackgroundBinding3.keyboardLayout.keyboardView.getThemeJsonDataModel();
        if (themeJsonDataModel3 != null) {
            // The colour list from the selected GradientBgModel goes to the model as returned,
            // with no check on its size or contents here.
            themeJsonDataModel3.setGradientData(gradientBgModel.getArrayList());
        }
        KeyboardBackgroundBinding keyboardBackgroundBinding4 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        KeyboardLayoutBinding keyboardLayoutBinding = keyboardBackgroundBinding4.keyboardLayout;
        AppCompatImageView previewImage = keyboardLayoutBinding.ivBackground;
        if (keyboardBackgroundBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel4 = keyboardLayoutBinding.keyboardView.getThemeJsonDataModel();
        // Unlike the setters above, the preview needs a model: checkNotNull throws
        // NullPointerException when the keyboard view has none, after the sheet has already
        // collapsed.
        Intrinsics.checkNotNull(themeJsonDataModel4);
        ThemeUtils.loadThemePreview(previewImage, themeJsonDataModel4);
        // A gradient replaces any colour or image background, so clear the other selections.
        ColorBgAdapter colorBgAdapter = keyboardBackgroundActivity.colorBgAdapter;
        if (colorBgAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorBgAdapter");
            throw null;
        }
        // Each adapter is given -1, which is how these lines clear their marked item. The colour
        // adapter uses clearSelection and the other two use setSelectedPosition.
        colorBgAdapter.clearSelection(-1);
        BackgroundAdapter backgroundAdapter = keyboardBackgroundActivity.backgroundAdapter;
        if (backgroundAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
            throw null;
        }
        backgroundAdapter.setSelectedPosition(-1);
        // This check runs after the two resets above, so an unset homeBackgroundAdapter throws
        // with those resets already applied.
        HomeBackgroundAdapter homeBackgroundAdapter = keyboardBackgroundActivity.homeBackgroundAdapter;
        if (homeBackgroundAdapter != null) {
            homeBackgroundAdapter.setSelectedPosition(-1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeBackgroundAdapter");
            throw null;
        }
    }
}
