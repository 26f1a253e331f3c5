package keyboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.api.AlldataItem;

/**
 * Row click of a theme list. The only kind in use, 2, is a ThemeAdapter row: the tapped theme goes
 * to the adapter's click listener.
 */
public final class ConnectionListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final AlldataItem item;

    public ConnectionListener(int position, int kind, RecyclerView.Adapter adapter, AlldataItem item) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter themeAdapter = (ThemeAdapter) this.adapter;
        themeAdapter.clickListener.onItemClick(this.item);
    }
}
