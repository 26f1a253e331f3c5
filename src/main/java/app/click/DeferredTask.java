package app.click;

import java.util.ArrayList;

import app.binding.KeyboardLayoutBinding;
import keyboard.adapters.CategoryAdapter3;
import keyboard.adapters.EmojiCategoryAdapter;
import multimedia.custom.keyboard.view.MyKeyboardView;

/**
 * Runnable whose three fields are read according to action. Callers must pass objects of the types
 * the matching case casts to, or run() throws ClassCastException.
 */
public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int action;

    public DeferredTask(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (this.action) {
            // Action 0 is posted to the main looper by EmojiCategoryLoader. Second is the category
            // list and third is the first category's emojis. Any adapter or binding still null is
            // skipped.
            case 0:
                MyKeyboardView other = (MyKeyboardView) this.first;
                X5.i.f("this$0", other);
                ArrayList categories = (ArrayList) this.second;
                ArrayList list = (ArrayList) this.third;
                EmojiCategoryAdapter adapter = other.getEmojiCategoryAdapter();
                if (adapter != null) {
                    adapter.categories = categories;
                    adapter.notifyDataSetChanged();
                }
                CategoryAdapter3 apadder = other.emojiAdapter;
                if (apadder != null) {
                    apadder.categories = list;
                    apadder.notifyDataSetChanged();
                }
                KeyboardLayoutBinding binding = other.binding;
                if (binding != null) {
                    // Both lists go back to position 0 after their data is swapped.
                    binding.recyclerOne.scrollToPosition(0);
                }
                KeyboardLayoutBinding binding2 = other.binding;
                if (binding2 != null) {
                    binding2.recyclerTwo.scrollToPosition(0);
                }
                return;
        }
    }
}
