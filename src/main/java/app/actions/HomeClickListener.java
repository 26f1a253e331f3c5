/*
 * Serves two buttons on MainActivity, told apart by type. Type 0 opens the popular themes list in
 * LatestTrendingPopularViewAllActivity, but only when there is a connection; without one it shows
 * a toast. Any other type opens KeyBoardSetupActivity with no check. Both paths need
 * mainActivity.appContext to be set, or the click ends in an exception.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.MainActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * 0 selects the popular-list button, and every other value selects the setup button.
     */
    public final int type;

    public HomeClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int t = this.type;
        MainActivity mainActivity = this.activity;
        switch (t) {
            case 0:
                int i = MainActivity.DEFAULT_FLAG;
                X5.i.f("this$0", mainActivity);
                if (!ThemeUtils.hasInternetConnection(mainActivity)) {
                    Context context = mainActivity.appContext;
                    if (context != null) {
                        String stringRes = ThemeUtils.getStringRes(mainActivity, R.string.please_connect_to_the_internet);
                        // 0 is Toast.LENGTH_SHORT. The text is resolved through
                        // ThemeUtils.getStringRes rather than getString.
                        Toast.makeText(context, stringRes, 0).show();
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                } else {
                    Context context = mainActivity.appContext;
                    if (context != null) {
                        // The extra value showPopuler is plain text. Whoever reads tagName can
                        // match it only if it stays exactly as spelled here.
                        mainActivity.startActivity(new Intent(context, LatestTrendingPopularViewAllActivity.class).putExtra("tagName", "showPopuler"));
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                }
                break;
            default:
                int i2 = MainActivity.DEFAULT_FLAG;
                X5.i.f("this$0", mainActivity);
                Context context = mainActivity.appContext;
                if (context != null) {
                    // There is no connection check on this path, so setup opens even when offline.
                    mainActivity.startActivity(new Intent(context, KeyBoardSetupActivity.class));
                    break;
                } else {
                    X5.i.k("context");
                    throw null;
                }
        }
    }
}
