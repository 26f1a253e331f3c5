/*
 * Touch listener that makes holding a view act like holding the keyboard's delete key. Unlike the
 * button-based listener, it sets the pressed state on the keyboard view itself. On ACTION_DOWN it
 * finds the key with code -5 and records its position as both the repeat and current key index. It
 * then plays feedback, reports onPress(-5) and queues handler message 2 after 400 ms. ACTION_UP
 * removes that message, resets the repeat index to -1 and unpresses the view.
 */
package app.click;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import app.keyboard.action.OnKeyboardActionListener;
import app.keyboard.layout.KeyboardLayout;

import java.util.Iterator;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class KeyRepeatTouchListener implements View.OnTouchListener {
    public final MyKeyboardView keyboard;

    public KeyRepeatTouchListener(MyKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        MyKeyboardView keyboard = this.keyboard;
        // Only action 0 (down), 1 (up) and 3 (cancel) are handled. Moves return false and leave
        // any queued repeat in place.
        if (event.getAction() != 0) {
            if (event.getAction() != 1 && event.getAction() != 3) {
                return false;
            }
            Handler handler = keyboard.mHandler;
            // This removes every pending what 2 message, including the first delayed one, so a tap
            // shorter than 400 ms produces no repeat.
            handler.removeMessages(2);
            keyboard.mRepeatKeyIndex = -1;
            keyboard.setPressed(false);
            return false;
        }
        keyboard.setPressed(true);
        // Index of the delete key (code -5), or -1 when the layout has none
        Iterator it = keyboard.mKeys.iterator();
        // Example: keys [a, delete, space] give 1. If no key has code -5, both indices become -1
        // and the message is still sent.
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
        // The listener is read through the getter at press time. A null listener only skips
        // onPress, and the repeat still starts.
        OnKeyboardActionListener mOnKeyboardActionListener = keyboard.getMOnKeyboardActionListener();
        if (mOnKeyboardActionListener != null) {
            mOnKeyboardActionListener.onPress(-5);
        }
        // Start auto-repeat of the delete key
        Handler handler2 = keyboard.mHandler;
        Message message = handler2.obtainMessage(2);
        Handler handler3 = keyboard.mHandler;
        handler3.sendMessageDelayed(message, 400L);
        // Returning true keeps this listener receiving the rest of the gesture, which includes the
        // ACTION_UP that stops repeating.
        return true;
    }
}
