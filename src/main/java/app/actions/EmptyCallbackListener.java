/*
 * Colour picker callback whose onColorSelected does nothing except read
 * CustomKeyboardActivity.defaultValue.
 */
package app.actions;

import com.flask.colorpicker.OnColorSelectedListener;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class EmptyCallbackListener implements OnColorSelectedListener {

    public EmptyCallbackListener() {
    }

    @Override
    public final void onColorSelected(int selectedColor) {
        int i = CustomKeyboardActivity.defaultValue;
    }
}
