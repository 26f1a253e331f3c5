/*
 * Saves the landscape keyboard height from a settings seek bar and rebuilds the keyboard on every
 * progress step, while updateVisibility runs only once the drag ends. The stored value is read
 * from the binding's landscapeSeekBar, not from the callback arguments.
 */
package app.actions;

import android.widget.SeekBar;

import app.ads.nativecache.KeyboardContextUtils;
import app.binding.KeyboardSettingsBinding;
import app.keyboard.layout.AppPreferences;
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;

public final class LandscapeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final KeyboardSettingsActivity activity;

    public LandscapeSeekBarListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.activity = keyboardSettingsActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        KeyboardSettingsActivity keyboardSettingsActivity = activity;
        AppPreferences AppPreferences = KeyboardContextUtils.createDeviceStore(keyboardSettingsActivity);
        KeyboardSettingsBinding KeyboardSettingsBinding = keyboardSettingsActivity.binding;
        if (KeyboardSettingsBinding == null) {
            X5.i.k("binding");
            throw null;
        } else {
            // Reading the bar through the binding means the saved value always comes from
            // landscapeSeekBar, so it cannot be mixed up with the portrait height.
            int progress = KeyboardSettingsBinding.landscapeSeekBar.getProgress();
            // apply() saves without blocking, which matters here because this runs for every step
            // of a drag.
            AppPreferences.prefs.edit().putInt("KEY_LANDSCAPE_HEIGHT", progress).apply();
            keyboardSettingsActivity.setupKeyboard();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Runs once per drag instead of once per step.
        activity.updateVisibility();
    }
}
