package app.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentHomeBinding;

import g6.B_2;

/**
 * Runs on network loss. It stops any refresh spinner, stops the shimmer, then swaps the main
 * content for the no-connection view. It never suspends.
 */
@P5.e_2(c = "multimedia.custom.keyboard.fragments.HomeFragment$networkCallback$1$onLost$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeNetworkLostCoroutine extends P5.g_2 implements W5.p_2 {
    public final HomeFragment fragment;

    public HomeNetworkLostCoroutine(HomeFragment homeFragment, N5.d_2<? super HomeNetworkLostCoroutine> continuation) {
        super(2, (N5.d_2) continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        B_2 coroutineScope = (B_2) scope;
        // Builds a fresh instance for this continuation and runs its body straight to completion.
        return ((HomeNetworkLostCoroutine) k((N5.d_2) continuation, coroutineScope)).n(K5.o_2.a);
    }

    @Override
    public final N5.d_2 k(N5.d_2 continuation, Object value) {
        return new HomeNetworkLostCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        O5.a_2 coroutineSuspended = O5.a_2.COROUTINE_SUSPENDED;
        K5.i.b(result);
        HomeFragment homeFragment = this.fragment;
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        if (fragmentHomeBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefresh = fragmentHomeBinding.swipeRefresh;
        // setRefreshing(false) is only called while w is set on the layout.
        if (swipeRefresh.w) {
            if (fragmentHomeBinding == null) {
                X5.i.k("binding");
                throw null;
            }
            swipeRefresh.setRefreshing(false);
        }
        // Binding is re-read before each step. Any null read throws, for example when the
        // coroutine runs after the view has been destroyed.
        FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
        if (fragmentHomeBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        fragmentHomeBinding2.shimmer.a();
        FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
        if (fragmentHomeBinding3 == null) {
            X5.i.k("binding");
            throw null;
        }
        View clMain = fragmentHomeBinding3.clMain;
        X5.i.e("clMain", clMain);
        // GONE removes the main content from layout. VISIBLE then shows the no-connection view in
        // its place.
        clMain.setVisibility(8);
        FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
        if (fragmentHomeBinding4 == null) {
            X5.i.k("binding");
            throw null;
        }
        View llNoInternetConnection = fragmentHomeBinding4.llNoInternetConnection;
        X5.i.e("llNoInternetConnection", llNoInternetConnection);
        llNoInternetConnection.setVisibility(0);
        return K5.o_2.a;
    }
}
