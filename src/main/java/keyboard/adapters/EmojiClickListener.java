package keyboard.adapters;

import app.keyboard.layout.EmojiData;

/** Receives the emoji of a tapped EmojiAdapter cell. */
public interface EmojiClickListener {
    void onEmojiClick(EmojiData emojiData);
}
