/*
 * Applies the key-opacity seek bar to the keyboard preview as it moves. Each progress change
 * updates the percentage label, the preview's key background alpha and the theme model's key
 * opacity. It also sets the alpha of every special-key background, then calls markDirty on the
 * preview view. Releasing the bar shows the keyboard panel. The activity's binding is re-read at
 * each step, and an unset one raises throwUninitializedPropertyAccessException.
 */
package app.actions;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;
import app.binding.ActivityBinding;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class KeyAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomKeyboardActivity activity;

    public KeyAlphaSeekListener(CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    /**
     * The fromUser flag is not checked, so programmatic progress changes update the preview and
     * theme just as drags do.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ActivityBinding binding = this.activity.binding;
        if (binding != null) {
            // Progress is treated as an alpha from 0 to 255 and shown as a percentage using
            // integer division: 128 gives 12800 / 255 = 50%, and 255 gives 100%.
            binding.tvKeyOpacity.setText(((i * 100) / 0xFF) + "%");
            ActivityBinding activityBinding = this.activity.binding;
            if (activityBinding != null) {
                // getMKeyBackground is applied here and keyBackground again below; any drawable
                // that is null is skipped.
                Drawable drawable = activityBinding.keyboardPreview.previewKeyboard.getMKeyBackground();
                if (drawable != null) {
                    drawable.setAlpha(i);
                }
                ActivityBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    PreviewMyKeyboardView previewKeyboardView = binding2.keyboardPreview.previewKeyboard;
                    ThemeJsonDataModel mThemeJsonDataModel = previewKeyboardView.getThemeJsonDataModel();
                    if (mThemeJsonDataModel != null) {
                        // The theme model stores the raw 0–255 progress, not the percentage.
                        mThemeJsonDataModel.setKeyOpacity(i);
                    }
                    // All nine per-key backgrounds get the same alpha, so every key in the preview
                    // matches.
                    Drawable drawable2 = previewKeyboardView.keyBackground;
                    if (drawable2 != null) {
                        drawable2.setAlpha(i);
                    }
                    Drawable drawable3 = previewKeyboardView.spaceKeyBackground;
                    if (drawable3 != null) {
                        drawable3.setAlpha(i);
                    }
                    Drawable drawable4 = previewKeyboardView.enterKeyBackground;
                    if (drawable4 != null) {
                        drawable4.setAlpha(i);
                    }
                    Drawable drawable5 = previewKeyboardView.deleteKeyBackground;
                    if (drawable5 != null) {
                        drawable5.setAlpha(i);
                    }
                    Drawable drawable6 = previewKeyboardView.modeChangeKeyBackground;
                    if (drawable6 != null) {
                        drawable6.setAlpha(i);
                    }
                    Drawable drawable7 = previewKeyboardView.shiftKeyBackground;
                    if (drawable7 != null) {
                        drawable7.setAlpha(i);
                    }
                    Drawable drawable8 = previewKeyboardView.emojiKeyBackground;
                    if (drawable8 != null) {
                        drawable8.setAlpha(i);
                    }
                    Drawable drawable9 = previewKeyboardView.commaKeyBackground;
                    if (drawable9 != null) {
                        drawable9.setAlpha(i);
                    }
                    Drawable drawable10 = previewKeyboardView.dotKeyBackground;
                    if (drawable10 != null) {
                        drawable10.setAlpha(i);
                    }
                    // markDirty runs once, after all the alphas are set, rather than once per
                    // drawable.
                    previewKeyboardView.markDirty();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The panel is shown only when the finger is lifted, not on every progress change.
        this.activity.showKeyboardPanel();
    }
}
