package support;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import app.kotlin.results.AdLoadState;
import app.kotlin.results.Checks;

import scope.KeyboardScope;

import coroutines.Continuation;
import intrinsics.CoroutineState;
import lambdas.DebugMetadata;
import lambdas.SuspendLambda;
import functions.Function2;

/**
 * Sends an Enter key press and release through the captured input connection.
 */
@DebugMetadata(c = "multimedia.custom.keyboard.services.MyPhotoKeyBoardIME$sendKeyEventsOnBackgroundThread$2", f = "MyPhotoKeyBoardIME.kt", l = {}, m = "invokeSuspend")
public final class KeySendCoroutine extends SuspendLambda implements Function2 {
    public final InputConnection $ic;

    public KeySendCoroutine(InputConnection inputConnection, Continuation<? super KeySendCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$ic = inputConnection;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KeySendCoroutine(this.$ic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyboardScope keyboardScope = (KeyboardScope) obj;
        // create takes the continuation first and the scope second.
        return ((KeySendCoroutine) create((Continuation) obj2, keyboardScope)).invokeSuspend(AdLoadState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any key is sent.
        Checks.throwOnFailure(obj);
        // Action 0 is ACTION_DOWN and key code 66 is KEYCODE_ENTER; the press goes first so the
        // release pairs with it.
        this.$ic.sendKeyEvent(new KeyEvent(0, 66));
        // Only the release's success is reported; a failed press is not seen.
        return Boolean.valueOf(this.$ic.sendKeyEvent(new KeyEvent(1, 66)));
    }
}
