/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise it plays key feedback and closes the view's panels.
 */
package app.click;

import android.view.View;

import app.util.MessageUtils;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;

    public KeyboardToggleClickListener(boolean z, MyKeyboardView keyboard) {
        // The choice is fixed at construction. The listener never reads any state to decide
        // between the hint and the action.
        this.showHint = z;
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        boolean z = this.showHint;
        MyKeyboardView keyboard = this.keyboard;
        if (z) {
            MessageUtils.showMessage(keyboard, 2131820940, keyboard.getMContext(), 0);
        } else {
            keyboard.playKeyFeedback();
            keyboard.closePanels();
        }
    }
}
