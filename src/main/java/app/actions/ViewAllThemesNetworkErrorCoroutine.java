/*
 * Task body that switches ViewAllThemesActivity into its no-internet layout. invoke builds a fresh
 * copy through create and runs invokeSuspend with Unit.INSTANCE as input. invokeSuspend shows rlNoInternetConnection, hides rvCategory
 * and rvThemes, and then completes without suspending. The binding is read again before each view
 * change, and a null binding ends the run with an exception.
 */
package app.actions;

import android.view.View;

import app.binding.ViewAllThemesBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

@DebugMetadata(c = "multimedia.custom.keyboard.activity.ViewAllThemesActivity$showNetworkError$1", f = "ViewAllThemesActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewAllThemesNetworkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity whose views are changed. create copies it into each new instance.
    public final ViewAllThemesActivity activity;

    public ViewAllThemesNetworkErrorCoroutine(ViewAllThemesActivity viewAllThemesActivity, Continuation<? super ViewAllThemesNetworkErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = viewAllThemesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ViewAllThemesNetworkErrorCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewAllThemesNetworkErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure receives the incoming value before any view is touched.
        ResultKt.throwOnFailure(obj);
        ViewAllThemesActivity viewAllThemesActivity = this.activity;
        ViewAllThemesBinding viewAllThemesBinding = viewAllThemesActivity.binding;
        if (viewAllThemesBinding != null) {
            View relativeLayout = viewAllThemesBinding.rlNoInternetConnection;
            X5.i.e("rlNoInternetConnection", relativeLayout);
            // 0 is VISIBLE and the 8 below is GONE, so the two lists give up their space to the
            // no-internet layout.
            relativeLayout.setVisibility(0);
            ViewAllThemesBinding viewAllThemesBinding2 = viewAllThemesActivity.binding;
            if (viewAllThemesBinding2 != null) {
                View recyclerView = viewAllThemesBinding2.rvCategory;
                X5.i.e("rvCategory", recyclerView);
                recyclerView.setVisibility(8);
                ViewAllThemesBinding viewAllThemesBinding3 = viewAllThemesActivity.binding;
                if (viewAllThemesBinding3 != null) {
                    View recyclerView2 = viewAllThemesBinding3.rvThemes;
                    X5.i.e("rvThemes", recyclerView2);
                    recyclerView2.setVisibility(8);
                    return Unit.INSTANCE;
                }
                X5.i.k("binding");
                throw null;
            }
            X5.i.k("binding");
            throw null;
        }
        X5.i.k("binding");
        throw null;
    }
}
