/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise kind 0 shows the text style strip above the keys and any other kind
 * hides it again.
 */
package app.click;

import android.view.View;

import app.binding.KeyboardLayoutBinding;
import app.util.MessageUtils;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class ToggleClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;
    public final int kind;

    public ToggleClickListener(boolean z, MyKeyboardView keyboard, int kind) {
        this.showHint = z;
        this.keyboard = keyboard;
        this.kind = kind;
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
            binding.bottomPanel.setVisibility(this.kind == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
