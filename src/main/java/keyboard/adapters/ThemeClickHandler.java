/*
 * Sends a tapped emoji to the keyboard. On each click it asks the keyboard view, reached through
 * CategoryAdapter3's categoryListener, for its current action listener and passes the EmojiData's
 * emoji to onText. It does nothing if that listener is null.
 */
package keyboard.adapters;

import android.view.View;

import app.keyboard.layout.EmojiData;

import app.keyboard.action.OnKeyboardActionListener;

public final class ThemeClickHandler implements View.OnClickListener {

    public final CategoryAdapter3 adapter;

    public final EmojiData theme;

    public ThemeClickHandler(CategoryAdapter3 adapter, EmojiData emojiItem) {
        this.adapter = adapter;
        this.theme = emojiItem;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter3 this$0 = this.adapter;
        EmojiData theme = this.theme;
        OnKeyboardActionListener onKeyboardActionListener = this$0.categoryListener.getKeyboardView().getMOnKeyboardActionListener();
        if (onKeyboardActionListener != null) {
            onKeyboardActionListener.onText(theme.emoji);
        }
    }

}
