/*
 * Handles touches on a separate delete ImageButton so that holding it behaves like holding the
 * keyboard's delete key. On press it marks the button pressed and finds the delete key in the
 * keyboard's key list. It stores that key's index as both the repeat and current key, plays
 * feedback, reports onPress(-5), and queues handler message 2 after 400 ms. On release it removes
 * that message and clears the repeat index, so a hold shorter than 400 ms never starts repeating.
 */
package app.click;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import app.keyboard.action.OnKeyboardActionListener;
import app.keyboard.layout.KeyboardLayout;

import java.util.Iterator;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class DeleteKeyTouchListener implements View.OnTouchListener {
    public final ImageButton button;
    public final MyKeyboardView keyboard;

    public DeleteKeyTouchListener(ImageButton button, MyKeyboardView keyboard) {
        this.button = button;
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        ImageButton button = this.button;
        MyKeyboardView keyboard = this.keyboard;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Every other action, such
        // as a move, returns false and changes nothing.
        if (event.getAction() != 0) {
            if (event.getAction() != 1 && event.getAction() != 3) {
                return false;
            }
            Handler handler = keyboard.mHandler;
            // Removing what 2 cancels both the still-pending first delay and any repeat chain, and
            // setting mRepeatKeyIndex to -1 marks that no key is repeating.
            handler.removeMessages(2);
            keyboard.mRepeatKeyIndex = -1;
            button.setPressed(false);
            return false;
        }
        button.setPressed(true);
        // Index of the delete key (code -5), or -1 when the layout has none
        Iterator it = keyboard.mKeys.iterator();
        // Example: keys [q, w, delete] give index 2. With no key of code -5 the index stays -1,
        // yet the message is still queued below.
        int index = -1;
        int position = 0;
        while (it.hasNext()) {
            if (((KeyboardLayout.Key) it.next()).code == -5) {
                index = position;
                break;
            }
            position++;
        }
        keyboard.mRepeatKeyIndex = index;
        keyboard.mCurrentKeyIndex = index;
        keyboard.playKeyFeedback();
        OnKeyboardActionListener listener = keyboard.getMOnKeyboardActionListener();
        if (listener != null) {
            listener.onPress(-5);
        }
        // Start auto-repeat of the delete key
        Handler handler2 = keyboard.mHandler;
        Message message = handler2.obtainMessage(2);
        Handler handler3 = keyboard.mHandler;
        handler3.sendMessageDelayed(message, 400L);
        // Returning true on ACTION_DOWN claims the gesture, so the matching ACTION_UP reaches this
        // listener and can stop the repeat.
        return true;
    }
}
