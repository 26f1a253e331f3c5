/*
 * A coroutine body that replaces the text-art list with the no-internet layout in
 * TalleTorCategoryActivity. invoke builds a fresh instance through create and runs its invokeSuspend
 * with Unit. invokeSuspend never suspends: it hides rvTalleTor, shows rlNoInternetConnection and
 * returns Unit. Because it changes views, it must run on Android's main thread.
 */
package app.actions;

import android.view.View;

import app.binding.TalleTorCategoryBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;

@DebugMetadata(c = "multimedia.custom.keyboard.activity.TalleTorCategoryActivity$showNetworkError$1", f = "TalleTorCategoryActivity.kt", l = {}, m = "invokeSuspend")
public final class TalleTorNetworkErrorShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TalleTorCategoryActivity activity;

    // Arity 2 matches the scope and continuation that invoke receives.
    public TalleTorNetworkErrorShower(TalleTorCategoryActivity talleTorCategoryActivity, Continuation<? super TalleTorNetworkErrorShower> continuation) {
        super(2, (Continuation) continuation);
        this.activity = talleTorCategoryActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((TalleTorNetworkErrorShower) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Each run gets a new instance bound to the same activity and the given continuation; the
    // scope argument is not used.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TalleTorNetworkErrorShower(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure; on the normal path it is the Unit
        // passed by invoke.
        ResultKt.throwOnFailure(obj);
        TalleTorCategoryActivity talleTorCategoryActivity = this.activity;
        TalleTorCategoryBinding talleTorCategoryBinding = talleTorCategoryActivity.binding;
        if (talleTorCategoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View recyclerView = talleTorCategoryBinding.rvTalleTor;
        // 8 is View.GONE, so the list gives up its space while the error layout is set to 0,
        // View.VISIBLE.
        recyclerView.setVisibility(8);
        TalleTorCategoryBinding talleTorCategoryBinding2 = talleTorCategoryActivity.binding;
        if (talleTorCategoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noInternetLayout = talleTorCategoryBinding2.rlNoInternetConnection;
        noInternetLayout.setVisibility(0);
        return Unit.INSTANCE;
    }
}
