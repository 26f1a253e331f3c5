/*
 * An immutable holder that pairs an emoji tab's icon with its emoji list. getEmojiList and
 * getEmojis both return the same stored list, so callers using either name see one shared list.
 */
package multimedia.custom.keyboard.model;

import java.util.List;

import app.keyboard.layout.EmojiData;

/** One emoji tab: its icon and the emojis in it. */
public final class EmojiCategoryModel {
    private final int icon;
    private final List<EmojiData> emojiList;

    public EmojiCategoryModel(int icon, List<EmojiData> emojiList) {
        this.icon = icon;
        this.emojiList = emojiList;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final List<EmojiData> getEmojiList() {
        return this.emojiList;
    }

    public final List<EmojiData> getEmojis() {
        return this.emojiList;
    }
}
