/*
 * One click handler is shared by two selectable lists, and the type code picks the branch. Code 0
 * moves CategoryAdapter2's selection, refreshes the two affected rows and reports the category to
 * the adapter's listener. Any other code only reports the tapped TouchSoundItem to the sound
 * adapter's listener. The adapter and data are cast in onClick, so the code must match the objects
 * the listener was built with.
 */
package keyboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import multimedia.custom.keyboard.api.TouchSoundItem;

public final class OptionClickListener implements View.OnClickListener {

    public final int type;

    public final RecyclerView.Adapter adapter;

    public final int position;

    public final Object data;

    /**
     * The first argument is the row position; the type comes second.
     */
    public OptionClickListener(int n, int type, RecyclerView.Adapter adapter, Object data) {
        this.type = type;
        this.adapter = adapter;
        this.position = n;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CategoryAdapter2 categoryAdapter = (CategoryAdapter2) this.adapter;

                BackgroundCategoryItem categoryItem = (BackgroundCategoryItem) this.data;

                int selectedPosition = categoryAdapter.selectedPosition;
                int position = this.position;
                if (selectedPosition != position) {
                    categoryAdapter.selectedPosition = position;
                    categoryAdapter.notifyItemChanged(selectedPosition);
                    categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition);
                    categoryAdapter.listener.onCategoryClick(position, categoryItem);
                }
                return;
            }
            default: {
                TouchSoundAdapter soundAdapter = (TouchSoundAdapter) this.adapter;

                TouchSoundItem touchSoundItem = (TouchSoundItem) this.data;

                int selectedPosition = soundAdapter.selectedPosition;
                int position = this.position;
                // Unlike the category branch, this branch neither changes selectedPosition nor
                // notifies any rows, and a tap on the sound that is already selected does nothing.
                if (selectedPosition != position) {
                    soundAdapter.selectionListener.onSelected(touchSoundItem, position);
                }
                return;
            }
        }
    }
}
