/*
 * Touch listener that serves two unrelated targets, chosen by type. Type 0 gives a keyboard view
 * press-and-hold delete behaviour by marking the press and locating the key with code -5. It then
 * stores its index, reports onPress(-5) and queues handler message 2 after 400 ms, and removes
 * that message on release. Any other type watches only ACTION_UP on an X3.m_2 delegate. It sets
 * the delegate's m flag from the time since the previous release, calls u(), and records the new
 * release time.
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
                    // (1) or ACTION_CANCEL (3) stops it.
                    if (event.getAction() != 1 && event.getAction() != 3) {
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
            default:
                X3.m_2 delegate = (X3.m_2) this.target;
                if (event.getAction() != 1) {
                    return false;
                }
                // Elapsed time uses wall-clock time. A negative value means the clock moved
                // backwards and is treated like a long gap.
                long elapsed = System.currentTimeMillis() - delegate.o;
                // Example: with the previous release at 1000 ms and this one at 1200 ms, elapsed
                // is 200 and m stays as set last time, which is true. At 1400 ms after a gap,
                // elapsed is 400, so m becomes false before u() runs.
                boolean z = elapsed < 0 || elapsed > 300;
                if (z) {
                    delegate.m = false;
                }
                delegate.u();
                // m is always true after the call and o holds this release time, so the next
                // release measures its gap from here.
                delegate.m = true;
                delegate.o = System.currentTimeMillis();
                // Returning false leaves the event for other handlers even after acting on it.
                return false;
        }
    }
}
