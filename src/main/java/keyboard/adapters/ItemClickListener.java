/*
 * Forwards a tapped AlldataItem and its position to the click callback of one of two adapters.
 * kind 0 means NewItemsAdapter and any other value means AlldataAdapter. The chosen adapter's
 * listener must be non-null, because it is called without a check.
 */
package keyboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.api.AlldataItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final AlldataItem item;
    public final int position;


    /**
     * Item and position are captured at bind time, so the callback gets the position the row had
     * when it was last bound.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, AlldataItem item, int position, int i) {
        this.kind = i;

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0:
                NewItemsAdapter this$0 = (NewItemsAdapter) this.adapter;
                X5.i.f("this$0", this$0);
                AlldataItem alldataItem = this.item;
                NewItemsAdapter.ThemeItemClickListener themeItemClickListener = this$0.listener;
                int i = this.position;
                themeItemClickListener.onItemClick(alldataItem, i);
                return;
 default :
                AlldataAdapter this$02 = (AlldataAdapter) this.adapter;
                X5.i.f("this$0", this$02);
                AlldataItem alldataItem2 = this.item;
                AlldataAdapter.ItemClickListener clickListener = this$02.listener;
                int i2 = this.position;
                clickListener.onItemClick(alldataItem2, i2);
                return;
        }
    }
}
