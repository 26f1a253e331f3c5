/*
 * Touch listener chosen by type. Type 0 gives a keyboard view press-and-hold delete behaviour by
 * marking the press and locating the key with code -5. It then stores its index, reports
 * onPress(-5) and queues handler message 2 after 400 ms, and removes that message on release. The
 * other type, a dropdown-menu delegate of the material library, nothing in the app uses.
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

public final class KeyTouchDispatcher implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public KeyTouchDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                MyKeyboardView keyboardView = (MyKeyboardView) this.target;
                if (event.getAction() != 0) {
                    // Other actions return false without clearing the repeat, so only ACTION_UP
                    // (1) stops it.
                    if (event.getAction() != 1) {
                        return false;
                    }
                    Handler handler = keyboardView.mHandler;
                    handler.removeMessages(2);
                    keyboardView.mRepeatKeyIndex = -1;
                    keyboardView.setPressed(false);
                    return false;
                }
                keyboardView.setPressed(true);
                // Index of the delete key (code -5), or -1 when the layout has none
                Iterator it = keyboardView.mKeys.iterator();
                // The first key with code -5 wins. Example: keys [x, delete, delete] give 1. No
                // match leaves -1 in both indices.
                int index = -1;
                int position = 0;
                while (it.hasNext()) {
                    if (((KeyboardLayout.Key) it.next()).code == -5) {
                        index = position;
                        break;
                    }
                    position++;
                }
                keyboardView.mRepeatKeyIndex = index;
                keyboardView.mCurrentKeyIndex = index;
                keyboardView.playKeyFeedback();
                OnKeyboardActionListener mOnKeyboardActionListener = keyboardView.getMOnKeyboardActionListener();
                if (mOnKeyboardActionListener != null) {
                    mOnKeyboardActionListener.onPress(-5);
                }
                // Start auto-repeat of the delete key
                Handler handler2 = keyboardView.mHandler;
                Message message = handler2.obtainMessage(2);
                Handler handler3 = keyboardView.mHandler;
                handler3.sendMessageDelayed(message, 400L);
                // True on ACTION_DOWN is what lets this listener receive the later ACTION_UP.
                return true;
        }
        return false;
    }
}
