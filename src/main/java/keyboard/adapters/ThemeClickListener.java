/*
 * Opens a theme's detail screen when a banner item is tapped, but only when there is a network
 * connection. Both the Context and the HomeFragment come from the BannerAdapter's ThemeHost, cast
 * from its context and fragment fields.
 */
package keyboard.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import app.hosts.ThemeHost;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;

public final class ThemeClickListener implements View.OnClickListener {
    public final BannerAdapter owner;
    public final AlldataItem payload;

    public ThemeClickListener(BannerAdapter bannerAdapter, AlldataItem alldataItem, int i) {
        this.owner = bannerAdapter;
        this.payload = alldataItem;
    }

    @Override
    public final void onClick(View view) {
        BannerAdapter bannerAdapter = this.owner;
        AlldataItem alldataItem = this.payload;
        X5.i.f("this$0", bannerAdapter);
        ThemeHost themeHost = bannerAdapter.host;
        Context context = (Context) themeHost.context;
        // When offline, a short toast (duration 0) shows a string from the fragment and nothing is
        // launched. When online, the item goes to ViewKeyboardThemeActivity under allDataItemModel
        // through the fragment's startActivity.
        if (!ThemeUtils.hasInternetConnection(context)) {
            Toast.makeText((Context) themeHost.context, ((HomeFragment) themeHost.fragment).getString(2131820839), 0).show();
        } else {
            ((HomeFragment) themeHost.fragment).startActivity(new Intent(context, (Class<?>) ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", alldataItem));
        }
    }
}
