package keyboard.adapters;

import android.view.View;

import multimedia.custom.keyboard.api.AlldataItem;

/**
 * Row click of a ThemeListAdapter (kind 1): the tapped item and the position it had at bind time
 * go to the adapter's listener.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final ThemeListAdapter adapter;
    public final AlldataItem item;
    public final int position;
    public final int kind;

    public ListItemClickListener(ThemeListAdapter adapter, AlldataItem item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemSelected(this.item, this.position);
    }
}
