/*
 * Watches connectivity for the home screen. A network becoming available changes nothing here. A
 * lost network launches a coroutine in a new scope on the main dispatcher, so the view changes it
 * makes run on the UI thread that Android views require.
 */
package app.base;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each loss starts its own scope; repeated losses rerun the same view updates, which only
        // set the same states again.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeNetworkLostCoroutine(this.fragment, null));
    }
}
