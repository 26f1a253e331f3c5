/*
 * Handles two home-screen buttons with one click listener, the action chosen by actionId: 0 runs
 * the keyboard path, any other value the search path. The keyboard path reads the input method's
 * two status flags and opens the setup screen until both hold, then the keyboard viewer. The
 * search path opens search when a connection is present and otherwise shows a short toast. Both
 * paths do nothing when the fragment has no context.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;

import kotlin.Pair;

import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardActivity;

public final class HomeKeyboardClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeKeyboardClickListener(HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special: actionId 1 or 7, for example, both take the default branch.
        switch (actionId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                X5.i.f("this$0", homeFragment);
                Context context = homeFragment.context;
                if (context != null) {
                    // Each flag in the pair is checked on its own below, so neither one alone lets
                    // the viewer open.
                    Pair<Boolean, Boolean> ime = KeyboardContextUtils.checkInputMethodStatus(context);
                    // The setup screen opens unless both flags are set. Either one being false
                    // is enough to redirect.
                    if (!ime.getFirst() || !ime.getSecond()) {
                        homeFragment.startActivity(new Intent(context, KeyBoardSetupActivity.class));
                        return;
                    }
                }
                // Reached when both flags are set. A null context does nothing.
                if (context != null) {
                    homeFragment.startActivity(new Intent(context, ViewKeyboardActivity.class));
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                X5.i.f("this$0", homeFragment2);
                Context context2 = homeFragment2.context;
                if (context2 != null) {
                    // Connectivity is checked at click time, not cached, so the outcome follows
                    // the current network.
                    boolean hasInternet = ThemeUtils.hasInternetConnection(context2);
                    if (!hasInternet) {
                        Toast.makeText(context2, homeFragment2.getString(2131820839), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        homeFragment2.startActivity(new Intent(context2, SearchActivity.class));
                        return;
                    }
                }
                return;
        }
    }
}
