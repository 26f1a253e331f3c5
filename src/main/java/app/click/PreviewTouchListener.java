/*
 * Touch listener that makes a preview keyboard's image button behave like a held key. On press it
 * marks the button pressed, points the view's repeat and current indexes at the key with code -5,
 * sends that code once to the view's action listener and schedules message 2 on the view's handler
 * after 400 ms. On release or cancel it removes pending message 2, clears the repeat index and
 * unpresses the button.
 */
package app.click;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.util.Iterator;

import app.keyboard.layout.KeyboardLayout;
import app.keyboard.action.OnKeyboardActionListener;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class PreviewTouchListener implements View.OnTouchListener {

    public final ImageButton imageButton;
    public final PreviewMyKeyboardView previewView;

    public PreviewTouchListener(ImageButton imageButton, PreviewMyKeyboardView previewView) {
        this.imageButton = imageButton;
        this.previewView = previewView;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int index = 0;
        int[] repeatableKeys = PreviewMyKeyboardView.REPEATABLE_KEYS;
        ImageButton imageButton = this.imageButton;
        PreviewMyKeyboardView previewMyKeyboardView = this.previewView;
        // Action 0 is MotionEvent.ACTION_DOWN; returning true consumes it, so the view's own
        // onTouchEvent is not called for it.
        if (motionEvent.getAction() == 0) {
            imageButton.setPressed(true);
            // index of the key with code -5, or -1 if there is none
            Iterator<KeyboardLayout.Key> it = previewMyKeyboardView.mKeys.iterator();
            // For key codes [97, 32, -5] the loop stops with index 2; only the first match counts.
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (it.next().code == -5) {
                    break;
                } else {
                    index++;
                }
            }
            previewMyKeyboardView.mRepeatKeyIndex = index;
            previewMyKeyboardView.mCurrentKeyIndex = index;
            previewMyKeyboardView.invalidateAll();
            OnKeyboardActionListener keyboardActionListener = previewMyKeyboardView.getMOnKeyboardActionListener();
            if (keyboardActionListener != null) {
                keyboardActionListener.onKey(-5);
            }
            // mHandler is dereferenced here, so the view must have created it before any touch.
            Handler handler = previewMyKeyboardView.mHandler;
            X5.i.c(handler);
            Message obtainMessage = handler.obtainMessage(2);
            X5.i.e("obtainMessage(...)", obtainMessage);
            Handler handler2 = previewMyKeyboardView.mHandler;
            X5.i.c(handler2);
            handler2.sendMessageDelayed(obtainMessage, 400);
            return true;
        } else if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
            return false;
        } else {
            Handler handler3 = previewMyKeyboardView.mHandler;
            X5.i.c(handler3);
            // Removing message 2 keeps the delayed message from firing after the finger lifts;
            // mCurrentKeyIndex keeps the index found on press.
            handler3.removeMessages(2);
            previewMyKeyboardView.mRepeatKeyIndex = -1;
            imageButton.setPressed(false);
            return false;
        }
    }
}
