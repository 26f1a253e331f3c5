/*
 * Click listener that plays key feedback on a keyboard view and then closes its open panels.
 */
package app.click;

import android.view.View;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class KeyboardResetClickListener implements View.OnClickListener {
    public final int type;
    public final MyKeyboardView keyboard;

    public KeyboardResetClickListener(MyKeyboardView keyboard, int type) {
        // Whatever value type holds, both switch branches run the same two calls, so type does not
        // change the result.
        this.type = type;
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyKeyboardView keyboard = this.keyboard;
        switch (this.type) {
            case 0:
                // Feedback comes first so the tap is acknowledged before closePanels changes the
                // view.
                keyboard.playKeyFeedback();
                keyboard.closePanels();
                break;
            default:
                keyboard.playKeyFeedback();
                keyboard.closePanels();
                break;
        }
    }
}
