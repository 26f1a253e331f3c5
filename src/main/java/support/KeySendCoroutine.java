/*
 * Suspend lambda that sends an Enter key press and release through a captured InputConnection and
 * returns whether the release was accepted. invoke builds a fresh copy through create for each
 * call and runs it at once, and the body never suspends.
 */
package support;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "multimedia.custom.keyboard.services.MyPhotoKeyBoardIME$sendKeyEventsOnBackgroundThread$2", f = "MyPhotoKeyBoardIME.kt", l = {}, m = "invokeSuspend")
public final class KeySendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputConnection $ic;

    public KeySendCoroutine(InputConnection inputConnection, Continuation<? super KeySendCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$ic = inputConnection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeySendCoroutine(this.$ic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope keyboardScope = (CoroutineScope) obj;
        return ((KeySendCoroutine) create(keyboardScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any key is sent.
        ResultKt.throwOnFailure(obj);
        // Action 0 is key down and action 1 is key up, both for key code 66, Enter; only the
        // result of the up event is returned, boxed.
        this.$ic.sendKeyEvent(new KeyEvent(0, 66));
        return Boolean.valueOf(this.$ic.sendKeyEvent(new KeyEvent(1, 66)));
    }
}
