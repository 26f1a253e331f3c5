/*
 * One click listener class serves two adapters, with kind choosing the branch: 1 for
 * KeyBackgroundAdapter rows and 0 for EmojiCategoryAdapter tabs. Each branch ignores taps on the
 * position already selected. For key backgrounds it only forwards the item and position to the
 * adapter's listener. For emoji tabs it moves the selection itself, rebinds the old and new tabs,
 * swaps the emoji grid's list when that adapter exists, and scrolls the grid back to the top.
 */
package keyboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import multimedia.custom.keyboard.api.KeyBackgroundItem;
import multimedia.custom.keyboard.model.EmojiCategoryModel;
import multimedia.custom.keyboard.view.TabPagesBinder;

import app.keyboard.layout.EmojiData;

public final class ItemClickHandler implements View.OnClickListener {

    public final RecyclerView.Adapter owner;

    /**
     * Typed as Object because it holds either a KeyBackgroundItem or an EmojiCategoryModel, and it
     * is cast back according to kind.
     */
    public final Object item;

    public final int position;

    public final int kind;
    //0 -> EmojiCategoryAdapter
    //1 -> KeyBackgroundAdapter

    public ItemClickHandler(KeyBackgroundAdapter owner, int position, KeyBackgroundItem item) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public ItemClickHandler(EmojiCategoryAdapter owner, EmojiCategoryModel item, int position) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 1: {
                KeyBackgroundAdapter this$0 = (KeyBackgroundAdapter) owner;
                int oldPosition = this$0.selectedPosition;
                if (oldPosition != position) {
                    // This branch does not change selectedPosition itself.
                    this$0.listener.onEffectClick((KeyBackgroundItem) item, position);
                    break;
                }
                break;
            }
            default: {
                final EmojiCategoryAdapter this$0 = (EmojiCategoryAdapter) owner;

                int oldPosition = this$0.selectedPosition;
                if (oldPosition != position) {
                    // The old index is saved before it is overwritten so both tabs can be
                    // refreshed. Moving from 0 to 3 rebinds tab 0 with the unselected tint and tab
                    // 3 with the selected one.
                    int oldPos = oldPosition;
                    this$0.selectedPosition = position;

                    // Notify adapter to refresh UI for old and new position
                    this$0.notifyItemChanged(oldPos);
                    this$0.notifyItemChanged(this$0.selectedPosition);

                    // Update parent category listener
                    TabPagesBinder listener = this$0.categoryListener;

                    CategoryAdapter3 categoryAdapter = listener.getKeyboardView().emojiAdapter;
                    if (categoryAdapter != null) {
                        List<EmojiData> list = ((EmojiCategoryModel) item).getEmojiList();
                        categoryAdapter.categories = list;
                        categoryAdapter.notifyDataSetChanged();
                    }

                    // Runs even when the grid adapter is null: the emoji grid goes back to the top.
                    listener.getBinding().recyclerTwo.scrollToPosition(0);
                }
            }
        }
    }

}
