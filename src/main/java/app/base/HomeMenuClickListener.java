/*
 * Handles two home-screen menu clicks with one listener, selected by actionId. With 0 it opens the
 * list screen with "tagName" set to "showPopuler" when a connection is present, shows a short
 * toast when offline, and does nothing without a context. Any other value opens settings with
 * "fromKeyboard" false.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;

import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                X5.i.f("this$0", homeFragment);
                Context context = homeFragment.context;
                if (context != null) {
                    boolean hasInternet = ThemeUtils.hasInternetConnection(context);
                    if (!hasInternet) {
                        Toast.makeText(context, homeFragment.getString(2131820839), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The tag value goes to the list screen exactly as written, spelling
                        // included.
                        homeFragment.startActivity(new Intent(context, LatestTrendingPopularViewAllActivity.class).putExtra("tagName", "showPopuler"));
                        return;
                    }
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                X5.i.f("this$0", homeFragment2);
                // This branch checks neither the context nor the network, so the context field
                // goes into the Intent as it is.
                homeFragment2.startActivity(new Intent(homeFragment2.context, SettingsActivity.class).putExtra("fromKeyboard", false));
                return;
        }
    }
}
