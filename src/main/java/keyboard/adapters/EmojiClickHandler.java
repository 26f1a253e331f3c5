/*
 * Click listener for one emoji cell of EmojiAdapter: it holds the adapter and the tapped
 * EmojiEntry, and on click passes the entry's EmojiData to the adapter's emojiListener.
 */
package keyboard.adapters;

import android.view.View;

import app.keyboard.layout.EmojiData;

public final class EmojiClickHandler implements View.OnClickListener {

    public final EmojiAdapter adapter;

    public final EmojiAdapter.Entry.EmojiEntry entry;

    public EmojiClickHandler(EmojiAdapter adapter, EmojiAdapter.Entry.EmojiEntry emojiEntry) {
        this.adapter = adapter;
        this.entry = emojiEntry;
    }

    @Override
    public final void onClick(View view) {

        EmojiAdapter this$0 = this.adapter;
        EmojiAdapter.Entry.EmojiEntry entry = this.entry;
        EmojiData emojiData = entry.value;

        this$0.emojiListener.onEmojiClick(emojiData);

    }

}
