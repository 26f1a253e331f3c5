/*
 * Handles a tap on a background tile. If the tile is not the adapter's current selection, it
 * reports the item and position to the adapter's listener. If it already is, it only shows a short
 * toast saying the background is selected.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.api.BackgroundItem;

public final class BackgroundClickListener implements View.OnClickListener {

    public final BackgroundAdapter adapter;

    public final int position;

    public final BackgroundItem item;

    public BackgroundClickListener(BackgroundAdapter backgroundAdapter, int i, BackgroundItem backgroundItem) {
        this.adapter = backgroundAdapter;
        this.position = i;
        this.item = backgroundItem;
    }

    @Override
    public final void onClick(View view) {
        BackgroundAdapter backgroundAdapter = this.adapter;
        BackgroundItem backgroundItem = this.item;
        // This listener never writes selectedPosition; the border moves only when
        // BackgroundAdapter.setSelectedPosition is called.
        if (backgroundAdapter.selectedPosition != this.position) {
            backgroundAdapter.listener.onBackgroundSelected(backgroundItem, this.position);
        } else {
            Context context = backgroundAdapter.activity;
            Toast.makeText(context, context.getString(R.string.bg_selected), 0).show();
        }
    }
}
