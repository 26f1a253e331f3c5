package app.callbacks;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

/**
 * Positive button of a colour picker; kind selects the screen. The only kind in use (2) is the
 * custom keyboard screen, where the picked colour becomes the preview's key text colour.
 */
public final class ActivityCallback implements ColorPickerClickListener {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
        CustomKeyboardActivity activity = (CustomKeyboardActivity) this.target;
        PreviewMyKeyboardView previewKeyboard = activity.binding.keyboardPreview.previewKeyboard;
        ThemeJsonDataModel themeJsonDataModel = previewKeyboard.getThemeJsonDataModel();
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setKeyTextColor(lastSelectedColor);
            previewKeyboard.applyFontTheme(themeJsonDataModel);
        }
    }
}
