/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise it refreshes the text style, but only while the view has text styling
 * enabled.
 */
package app.click;

import android.view.View;

import app.util.MessageUtils;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class FlagAwareClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;

    public FlagAwareClickListener(boolean z, MyKeyboardView keyboard) {
        this.showHint = z;
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        boolean z = this.showHint;
        MyKeyboardView keyboard = this.keyboard;
        // With showHint false and styling off, a click does nothing at all. With showHint true,
        // the styling state is never checked.
        if (z) {
            MessageUtils.showMessage(keyboard, 2131820940, keyboard.getMContext(), 0);
        } else if (keyboard.mTextStyleEnabled) {
            keyboard.refreshTextStyle();
        }
    }
}
