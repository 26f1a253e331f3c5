/*
 * Applies the custom text-opacity seek bar. Starting a seek shows the keyboard panel, and each
 * value change updates the percentage label and the preview theme's text opacity.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.binding.ActivityBinding;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.CustomSeekbar;

public final class CustomSeekbarListener implements CustomSeekbar.OnSeekListener {
    public final CustomKeyboardActivity activity;

    public CustomSeekbarListener(CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onSeekStart(int i) {
        this.activity.showKeyboardPanel();
    }

    @Override
    public final void onSeekValueChanged(int i) {
        ActivityBinding binding = this.activity.binding;
        if (binding != null) {
            // The value is shown directly as a percent, unlike the key-opacity bar, which scales
            // 0–255 down to 0–100.
            binding.tvTextOpacity.setText(i + "%");
            ActivityBinding activityBinding = this.activity.binding;
            if (activityBinding != null) {
                ThemeJsonDataModel themeJsonDataModel = activityBinding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
                // With no theme model on the preview, only the label changes and the call returns
                // quietly.
                if (themeJsonDataModel != null) {
                    themeJsonDataModel.setTextOpacity(i);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
