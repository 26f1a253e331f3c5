/*
 * Handles taps on the shortcut tiles shown by ShortcutAdapter, keyed by tile position. Every
 * action first checks for a network connection; with none, it shows a short toast using a string
 * from the HomeFragment and does nothing else. With a connection, positions 0, 4 and 5 start an
 * activity through the fragment, and positions 1 to 3 call HomeFragment.handleFeatureClick with 0 to
 * 2. Any other position does nothing. The fragment and Context are read from the adapter's host at
 * click time.
 */
package keyboard.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Cs;

import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.TextStyleActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final ShortcutAdapter owner;
    /**
     * Adapter position captured at bind time; it alone selects the action.
     */
    public final int position;


    public MenuClickListener(ShortcutAdapter shortcutAdapter, int i) {
        this.owner = shortcutAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ShortcutAdapter shortcutAdapter = this.owner;
         int i = this.position;
        X5.i.f("this$0", shortcutAdapter);
        Cs cs = shortcutAdapter.host;
        // host.v must hold the HomeFragment and host.u a Context, or these casts throw on click.
        HomeFragment homeFragment = (HomeFragment) cs.v;

        Context context = (Context) cs.u;
        if (i == 0) {
            if (!ThemeUtils.hasInternetConnection(context)) {
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, homeFragment.getString(2131820839), 0).show();
                return;
            } else {
                homeFragment.startActivity(new Intent(context, StickerCategoryActivity.class));
                return;
            }
        } else if (i == 1) {
            if (!ThemeUtils.hasInternetConnection(context)) {
                Toast.makeText(context, homeFragment.getString(2131820839), 0).show();
                return;
            } else {
                // The index shifts down by one here: tile 1 maps to item 0, tile 2 to 1, and tile
                // 3 to 2.
                homeFragment.handleFeatureClick(0);
                return;
            }
        } else if (i == 2) {
            if (!ThemeUtils.hasInternetConnection(context)) {
                Toast.makeText(context, homeFragment.getString(2131820839), 0).show();
                return;
            } else {
                homeFragment.handleFeatureClick(1);
                return;
            }
        } else if (i == 3) {
            if (!ThemeUtils.hasInternetConnection(context)) {
                Toast.makeText(context, homeFragment.getString(2131820839), 0).show();
                return;
            } else {
                homeFragment.handleFeatureClick(2);
                return;
            }
        } else if (i == 4) {
            if (!ThemeUtils.hasInternetConnection(context)) {
                Toast.makeText(context, homeFragment.getString(2131820839), 0).show();
                return;
            }
            homeFragment.startActivity(new Intent(context, TextStyleActivity.class));
            return;
        } else if (i != 5) {
            return;
        } else {
            if (!ThemeUtils.hasInternetConnection(context)) {
                Toast.makeText(context, homeFragment.getString(2131820839), 0).show();
                return;
            } else {
                homeFragment.startActivity(new Intent(context, TalleTorCategoryActivity.class));
                return;
            }
        }
    }
}
