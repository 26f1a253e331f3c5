/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise it asks the view to change the keyboard width.
 */
package app.click;

import android.view.View;

import app.util.MessageUtils;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class KeyboardWidthClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;

    public KeyboardWidthClickListener(boolean z, MyKeyboardView keyboard) {
        this.showHint = z;
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        boolean z = this.showHint;
        MyKeyboardView keyboard = this.keyboard;
        // The branch is fixed at construction, so a listener built with showHint true never
        // changes the width, whatever the keyboard's state.
        if (z) {
            MessageUtils.showMessage(keyboard, 2131820940, keyboard.getMContext(), 0);
        } else {
            keyboard.changeKeyboardWidth();
        }
    }
}
