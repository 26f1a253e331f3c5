/*
 * Suspend-lambda body that shows the search activity's stored alert dialog builder unless the
 * activity is finishing. invoke builds a fresh instance through create for the given continuation.
 * It then runs invokeSuspend with Unit.INSTANCE as the incoming result, and the body
 * returns Unit.INSTANCE.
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
import multimedia.custom.keyboard.activity.SearchActivity;

@DebugMetadata(f = "SearchActivity.kt", l = {}, m = "invokeSuspend", c = "multimedia.custom.keyboard.activity.SearchActivity$showNetworkDialog$1")
public final class NetworkRestoredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchActivity searchActivity;

    public NetworkRestoredCoroutine(SearchActivity searchActivity, Continuation<? super NetworkRestoredCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The incoming result is handed to ResultKt.throwOnFailure before any UI work.
        ResultKt.throwOnFailure(result);
        // A finishing activity is skipped so that no dialog is shown on a window that is going
        // away; a null builder is skipped too.
        if (!this.searchActivity.isFinishing()) {
            AlertDialog.Builder builder = this.searchActivity.alertBuilder;
            if (builder != null) {
                // AlertDialog.Builder.show creates a new dialog each time, so every run shows
                // another one.
                builder.show();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkRestoredCoroutine(this.searchActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope keyboardScope = (CoroutineScope) scope;
        return ((NetworkRestoredCoroutine) create(keyboardScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
