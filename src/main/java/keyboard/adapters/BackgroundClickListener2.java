/*
 * Forwards a tap on a background row to HomeBackgroundAdapter's listener, with the item and its
 * position, unless that row is already selected.
 */
package keyboard.adapters;

import android.view.View;

import multimedia.custom.keyboard.api.BackgroundItem;

public final class BackgroundClickListener2 implements View.OnClickListener {
    public final HomeBackgroundAdapter owner;
    public final BackgroundItem payload;
    public final int position;

    public BackgroundClickListener2(HomeBackgroundAdapter homeBackgroundAdapter, int i, BackgroundItem backgroundItem) {
        this.owner = homeBackgroundAdapter;
        this.position = i;
        this.payload = backgroundItem;
    }

    @Override
    public final void onClick(View view) {
        HomeBackgroundAdapter homeBackgroundAdapter = this.owner;
        X5.i.f("this$0", homeBackgroundAdapter);
        BackgroundItem backgroundItem = this.payload;
        // This listener leaves selectedPosition unchanged; the adapter's setSelectedPosition is
        // what moves the highlight.
        if (homeBackgroundAdapter.selectedPosition != this.position) {
            homeBackgroundAdapter.listener.onBackgroundClick(backgroundItem, this.position);
        }
    }
}
