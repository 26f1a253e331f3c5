/*
 * Hides the home content and shows the offline panel after the network is lost, as a coroutine
 * body started by the network callback. The body stops any running pull-to-refresh, stops the
 * shimmer, sets the main content to GONE and the offline panel to VISIBLE, in that order. It never
 * suspends, so it runs to completion in one pass on the main dispatcher. Every step reads the
 * binding again and ends in a throw if it is null.
 */
package app.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentHomeBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "multimedia.custom.keyboard.fragments.HomeFragment$networkCallback$1$onLost$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeNetworkLostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeNetworkLostCoroutine(HomeFragment homeFragment, Continuation<? super HomeNetworkLostCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke makes a fresh instance bound to the caller's continuation and runs its body
        // at once with Unit as input.
        return ((HomeNetworkLostCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment reference is carried into the new instance; the scope value passed in
        // is not kept.
        return new HomeNetworkLostCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        HomeFragment homeFragment = this.fragment;
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        if (fragmentHomeBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefresh = fragmentHomeBinding.swipeRefresh;
        // setRefreshing(false) is only called while the layout is refreshing.
        if (swipeRefresh.isRefreshing()) {
            if (fragmentHomeBinding == null) {
                X5.i.k("binding");
                throw null;
            }
            swipeRefresh.setRefreshing(false);
        }
        FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
        if (fragmentHomeBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        // The shimmer is stopped before the content is hidden, so its placeholder animation does
        // not keep running once the offline panel is up.
        fragmentHomeBinding2.shimmer.stopShimmer();
        FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
        if (fragmentHomeBinding3 == null) {
            X5.i.k("binding");
            throw null;
        }
        View clMain = fragmentHomeBinding3.clMain;
        X5.i.e("clMain", clMain);
        // GONE (8) removes the main content from the layout entirely rather than only hiding it.
        clMain.setVisibility(8);
        FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
        if (fragmentHomeBinding4 == null) {
            X5.i.k("binding");
            throw null;
        }
        View llNoInternetConnection = fragmentHomeBinding4.llNoInternetConnection;
        X5.i.e("llNoInternetConnection", llNoInternetConnection);
        // VISIBLE is 0; Unit is returned straight after, as the body has no suspension point.
        llNoInternetConnection.setVisibility(0);
        return Unit.INSTANCE;
    }
}
