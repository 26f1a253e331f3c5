/*
 * A coroutine body that replaces the text-style list with the no-internet layout in
 * TextStyleActivity. invoke makes a fresh instance through create and runs its invokeSuspend with Unit.
 * invokeSuspend never suspends: it hides rvTextStyle, shows rlNoInternetConnection and returns
 * Unit. Since it touches views, it must run on Android's main thread.
 */
package app.actions;

import android.view.View;

import app.binding.TextStyleBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import multimedia.custom.keyboard.activity.TextStyleActivity;

@DebugMetadata(c = "multimedia.custom.keyboard.activity.TextStyleActivity$showNetworkError$1", f = "TextStyleActivity.kt", l = {}, m = "invokeSuspend")
public final class TextStyleNetworkErrorShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextStyleActivity activity;

    // Arity 2 matches the scope and continuation that invoke passes.
    public TextStyleNetworkErrorShower(TextStyleActivity textStyleActivity, Continuation<? super TextStyleNetworkErrorShower> continuation) {
        super(2, (Continuation) continuation);
        this.activity = textStyleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((TextStyleNetworkErrorShower) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns a new instance on the same activity for each run and ignores the scope argument.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextStyleNetworkErrorShower(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result; normally this is the Unit from invoke.
        ResultKt.throwOnFailure(obj);
        TextStyleActivity textStyleActivity = this.activity;
        TextStyleBinding textStyleBinding = textStyleActivity.binding;
        if (textStyleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View recyclerView = textStyleBinding.rvTextStyle;
        // 8 is View.GONE, so the list collapses out of the layout, and the error layout below
        // becomes 0, View.VISIBLE.
        recyclerView.setVisibility(8);
        TextStyleBinding textStyleBinding2 = textStyleActivity.binding;
        if (textStyleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noInternetLayout = textStyleBinding2.rlNoInternetConnection;
        noInternetLayout.setVisibility(0);
        return Unit.INSTANCE;
    }
}
