/*
 * Runs one of several small UI or service jobs, chosen by kind, against a single target object, so
 * one Runnable class can be posted for each. The target is cast inside the chosen branch, so a
 * mismatch fails with ClassCastException only at run time. Any kind outside 0 to 4 treats the
 * target as Reloadable.
 */
package support;

import messaging.IntentServiceTask;

import android.util.Log;

import input.InputController;
import app.keyboard.layout.KeyboardLayout;

import reload.Reloadable;

import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME;
import multimedia.custom.keyboard.view.MyKeyboardView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KeyboardRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reading the static field keeps the class initialised
                int imeClinit = MyPhotoKeyBoardIME.$r8$clinit;
                MyPhotoKeyBoardIME myPhotoKeyBoardIME = (MyPhotoKeyBoardIME) this.target;
                MyKeyboardView myKeyboardView = myPhotoKeyBoardIME.keyboardView;
                if (myKeyboardView != null) {
                    KeyboardLayout layout = myPhotoKeyBoardIME.keyboard;
                    // Throws NullPointerException if the view exists but no layout is set.
                    Intrinsics.checkNotNull(layout);
                    myKeyboardView.setKeyboard(layout);
                }
                // The view is read again rather than reused, and refresh runs whether or not a
                // layout was just set.
                MyKeyboardView myKeyboardView2 = myPhotoKeyBoardIME.keyboardView;
                if (myKeyboardView2 != null) {
                    myKeyboardView2.refresh();
                    break;
                }
                break;
            case 1:
                IntentServiceTask.BindRequest bindRequest = (IntentServiceTask.BindRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " finishing.");
                // trySetResult leaves an already completed task as it is, so a late timeout does
                // not throw.
                bindRequest.completion.trySetResult(null);
                break;
            case 2:
                ((InputController) this.target).refresh(true);
                break;
            case 3:
                ((androidx.emoji2.text.c_2.e_2) this.target).a.a();
                break;
            case 4:
                refresh.ViewHolderState viewHolderState = (refresh.ViewHolderState) this.target;
                refresh.KeyboardRefresher refresher = viewHolderState.refresher;
                boolean enabled = viewHolderState.enabled;
                // Both views always receive the same enabled flag.
                refresher.primary.setEnabled(enabled);
                refresher.secondary.setEnabled(enabled);
                break;
            default:
                ((Reloadable) this.target).reload();
                break;
        }
    }
}
