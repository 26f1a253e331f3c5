/*
 * Suspend-lambda body that shows the search activity's stored alert dialog builder unless the
 * activity is finishing. invoke builds a fresh instance through create for the given continuation.
 * It then runs invokeSuspend with AdLoadState.INSTANCE as the incoming result, and the body
 * returns AdLoadState.INSTANCE.
 */
package app.actions;

import androidx.appcompat.app.AlertDialog;

import coroutines.Continuation;
import suspension.CoroutineState;
import coroutinebase.DebugMetadata;
import coroutinebase.SuspendLambda;
import functions.Function2;
import app.kotlin.results.AdLoadState;
import app.kotlin.results.Checks;
import support.KeyboardScope;
import multimedia.custom.keyboard.activity.SearchActivity;

@DebugMetadata(f = "SearchActivity.kt", l = {}, m = "invokeSuspend", c = "multimedia.custom.keyboard.activity.SearchActivity$showNetworkDialog$1")
public final class NetworkRestoredCoroutine extends SuspendLambda implements Function2 {

    public final SearchActivity searchActivity;

    public NetworkRestoredCoroutine(SearchActivity searchActivity, Continuation<? super NetworkRestoredCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;

        // The incoming result is handed to Checks.throwOnFailure before any UI work.
        Checks.throwOnFailure(result);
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
        return AdLoadState.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new NetworkRestoredCoroutine(this.searchActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        KeyboardScope keyboardScope = (KeyboardScope) scope;
        return ((NetworkRestoredCoroutine) create((Continuation) continuation, keyboardScope)).invokeSuspend(AdLoadState.INSTANCE);
    }
}
