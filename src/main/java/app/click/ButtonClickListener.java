/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise it opens the keyboard menu panel in place of the keys.
 */
package app.click;

import android.view.View;

import app.binding.KeyboardLayoutBinding;
import app.util.MessageUtils;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class ButtonClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;

    public ButtonClickListener(boolean z, MyKeyboardView keyboard) {
        this.showHint = z;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View v) {
        MyKeyboardView keyboard = this.keyboard;
        if (this.showHint) {
            MessageUtils.showMessage(keyboard, 2131820940, keyboard.getMContext(), 0);
            return;
        }
        KeyboardLayoutBinding binding = keyboard.binding;
        if (binding != null) {
            keyboard.playKeyFeedback();
            // The same views the emoji panel hides; closePanels brings them back.
            binding.keyboardView.setVisibility(View.INVISIBLE);
            binding.containerNine.setVisibility(View.INVISIBLE);
            binding.footerLayout.setVisibility(View.INVISIBLE);
            binding.containerTen.setVisibility(View.VISIBLE);
        }
    }
}
