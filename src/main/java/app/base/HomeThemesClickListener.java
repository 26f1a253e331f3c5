/*
 * Handles two home-screen buttons with one listener, selected by actionId. With 0 it opens the
 * all-themes screen with "fromKeyboard" false. Any other value opens the subscription screen when
 * a connection is present, shows a short toast when offline, and does nothing without a context.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;

import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

public final class HomeThemesClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeThemesClickListener(HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                X5.i.f("this$0", homeFragment);
                // This branch checks neither the network nor the context before starting the
                // screen.
                homeFragment.startActivity(new Intent(homeFragment.context, ViewAllThemesActivity.class).putExtra("fromKeyboard", false));
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                X5.i.f("this$0", homeFragment2);
                Context context = homeFragment2.context;
                if (context != null) {
                    // Connectivity is checked at each click, so the outcome follows the current
                    // network state.
                    boolean hasInternet = ThemeUtils.hasInternetConnection(context);
                    if (!hasInternet) {
                        Toast.makeText(homeFragment2.context, homeFragment2.getString(2131820839), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        homeFragment2.startActivity(new Intent(context, SubscriptionActivity.class));
                        return;
                    }
                }
                return;
        }
    }
}
