/*
 * Turns a colour string into the key text colour of the DIY screen's preview keyboard, then
 * redraws the preview's fonts from the changed theme model.
 */
package app.listeners;

import android.graphics.Color;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

/** Font colour swatch of the DIY screen: the picked colour becomes the preview's key text colour. */
public final class ColorSelectListener {
    public final CustomKeyboardActivity activity;

    public ColorSelectListener(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    public final void onColorSelected(String color) {
        PreviewMyKeyboardView previewKeyboard = this.activity.binding.keyboardPreview.previewKeyboard;
        ThemeJsonDataModel themeJsonDataModel = previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on anything else; nothing changes while the preview has no
            // theme model.
            themeJsonDataModel.setKeyTextColor(Color.parseColor(color));
            previewKeyboard.applyFontTheme(themeJsonDataModel);
        }
    }
}
