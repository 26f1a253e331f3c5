/*
 * Tracks the key transparency slider on the key style screen. Each progress change updates the
 * percentage text, writes the raw value into the activity's theme model and redraws the keyboard
 * preview with the transparency update type.
 */
package app.actions;

import android.widget.SeekBar;

import com.google.android.material.textview.MaterialTextView;

import app.binding.KeyStyleBinding;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

public final class KeyTransparencyListener implements SeekBar.OnSeekBarChangeListener {

    public final KeyStyleActivity activity;

    public KeyTransparencyListener(KeyStyleActivity keyStyleActivity) {
        this.activity = keyStyleActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        KeyStyleActivity keyStyleActivity = this.activity;
        KeyStyleBinding binding = keyStyleActivity.binding;
        if (binding == null) {
            X5.i.k("binding");
            throw null;
        }
        // progress runs from 0 to 255 and is shown as a percentage
        ((MaterialTextView) binding.i).setText((progress * 100) / 255 + "%");
        ThemeJsonDataModel model = keyStyleActivity.themeJsonDataModel;
        if (model != null) {
            // The raw slider value is stored rather than the percentage, and updateKeyboard runs
            // even when the model is null.
            model.setKeyTransparency(progress);
        }
        KeyStyleActivity.updateKeyboard(keyStyleActivity, KeyboardUpdateType.KEY_STYLE_TRANSPARENCY);
    }

    /**
     * Touch start and stop need no handling, because every change is already applied in
     * onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
