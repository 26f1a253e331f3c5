package app.base;

import android.net.ConnectivityManager;
import android.net.Network;

import g6.C_2;
import g6.N_2;

/**
 * Only the loss of a network changes the screen. onAvailable merely checks its argument.
 */
public final class HomeNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final HomeFragment fragment;

    public HomeNetworkCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAvailable(Network network) {
        X5.i.f("network", network);
    }

    @Override
    public final void onLost(Network network) {
        X5.i.f("network", network);
        n6.c_2 dispatcher = N_2.a;
        // View changes are handed to a coroutine, because network callbacks arrive off the main
        // thread.
        Z3.d_2.k(C_2.a(l6.r_2.a), null, new HomeNetworkLostCoroutine(this.fragment, null), 3);
    }
}
