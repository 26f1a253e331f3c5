package support;

import app.keyboard.layout.KeyboardLayout;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME;
import multimedia.custom.keyboard.view.MyKeyboardView;

/**
 * One deferred action chosen by kind; target is cast to the type that kind expects.
 */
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
                MyPhotoKeyBoardIME myPhotoKeyBoardIME = (MyPhotoKeyBoardIME) this.target;
                MyKeyboardView myKeyboardView = myPhotoKeyBoardIME.getKeyboardView();
                if (myKeyboardView != null) {
                    KeyboardLayout layout = myPhotoKeyBoardIME.getKeyboard();
                    // Throws if a view exists but no layout has been set.
                    Intrinsics.checkNotNull(layout);
                    myKeyboardView.setKeyboard(layout);
                }
                MyKeyboardView myKeyboardView2 = myPhotoKeyBoardIME.getKeyboardView();
                if (myKeyboardView2 != null) {
                    myKeyboardView2.invalidateAll();
                    break;
                }
                break;
        }
    }
}
