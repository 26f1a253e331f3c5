/*
 * Carries the keyboard customisation activity to FontAdapter as its listener; it holds only that
 * reference and adds no behaviour.
 */
package app.actions;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class FontDownloadAction {
    public final CustomKeyboardActivity activity;

    public FontDownloadAction(CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }
}
