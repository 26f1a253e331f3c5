/*
 * Handles a tap on a sticker category tile. With no internet connection, as reported for the
 * hosting StickerCategoryActivity, it shows a short toast and stops. Otherwise it opens
 * StickerListActivity and passes the tapped StickerItem as the extra stickerItemKey.
 */
package keyboard.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.api.StickerItem;

public final class StickerItemClickListener implements View.OnClickListener {

    public final StickerCategoryAdapter adapter;

    public final StickerItem sticker;

    public StickerItemClickListener(StickerCategoryAdapter stickerCategoryAdapter, StickerItem stickerItem, int i) {
        this.adapter = stickerCategoryAdapter;
        this.sticker = stickerItem;
    }

    @Override
    public final void onClick(View view) {
        StickerCategoryAdapter stickerCategoryAdapter = this.adapter;
        StickerItem item = this.sticker;
        // The activity is reached through the adapter's host callback, so the host must be set and
        // its target must be a StickerCategoryActivity, or this cast throws.
        StickerCategoryActivity host = (StickerCategoryActivity) stickerCategoryAdapter.host.target;
        if (!ThemeUtils.hasInternetConnection(host)) {
            StickerCategoryActivity activity = host.context;
            Toast.makeText(activity, host.getString(R.string.check_internet_connection_and_try_again), 0).show();
            return;
        }
        StickerCategoryActivity activity2 = host.context;
        host.startActivity(new Intent(activity2, (Class<?>) StickerListActivity.class).putExtra("stickerItemKey", item));
    }
}
