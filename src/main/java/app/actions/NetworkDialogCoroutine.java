/*
 * Runs a one-shot step for ThemesForYouActivity. invoke builds a fresh instance bound to the same
 * activity through create, then runs its invokeSuspend with Unit.INSTANCE. invokeSuspend shows the
 * activity's dialog when the activity is not finishing and a dialog exists. Nothing in it waits, so
 * it completes in one pass and always returns Unit.INSTANCE.
 */
package app.actions;

import androidx.appcompat.app.AlertDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;

@DebugMetadata(c = "multimedia.custom.keyboard.activity.ThemesForYouActivity$showNetworkDialog$1", f = "ThemesForYouActivity.kt", l = {}, m = "invokeSuspend")
public final class NetworkDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemesForYouActivity activity;

    public NetworkDialogCoroutine(ThemesForYouActivity themesForYouActivity, Continuation<? super NetworkDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = themesForYouActivity;
    }

    @Override
    public final Object invoke(Object kotlinCoroutineScope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) kotlinCoroutineScope;
        // Each call to invoke runs on a new instance from create, not on this one, so every run gets its own
        // continuation.
        return ((NetworkDialogCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkDialogCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemesForYouActivity themesForYouActivity = activity;
        // The dialog is left alone while the activity is finishing or when the dialog field is
        // null; in both cases invokeSuspend returns without any effect.
        if (!themesForYouActivity.isFinishing()) {
            AlertDialog.Builder dialog = themesForYouActivity.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
