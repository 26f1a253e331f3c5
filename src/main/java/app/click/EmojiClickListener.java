/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise it opens the emoji panel.
 */
package app.click;

import android.view.View;

import app.util.MessageUtils;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class EmojiClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;

    public EmojiClickListener(boolean z, MyKeyboardView keyboard) {
        this.showHint = z;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View v) {
        MyKeyboardView keyboard = this.keyboard;
        if (this.showHint) {
            MessageUtils.showMessage(keyboard, 2131820940, keyboard.getMContext(), 0);
        } else {
            keyboard.playKeyFeedback();
            keyboard.hideEmojiPanels();
        }
    }
}
