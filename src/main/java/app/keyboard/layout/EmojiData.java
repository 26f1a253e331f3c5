/*
 * Immutable value holding one emoji, its category and its variant forms, with equality, hashing
 * and text form built from all three fields.
 */
package app.keyboard.layout;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class EmojiData {

    public final String category;

    public final List<String> variants;
    public final String emoji;

    /**
     * Only the emoji is null-checked; category and variants are stored as given, and the list is
     * kept by reference, not copied.
     */
    public EmojiData(String str, List list, String str2) {
        Intrinsics.checkNotNullParameter(str2, "emoji");
        this.category = str;
        this.emoji = str2;
        this.variants = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiData)) {
            return false;
        }
        EmojiData emojiData = (EmojiData) obj;
        if (!Intrinsics.areEqual(this.category, emojiData.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emoji, emojiData.emoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variants, emojiData.variants)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in the order category, emoji, variants with multiplier 31, the same
        // three fields that equals compares.
        int hash = (this.category.hashCode() * 31 + this.emoji.hashCode()) * 31;
        return this.variants.hashCode() + hash;
    }

    public final String toString() {
        return "EmojiData(category=" + this.category + ", emoji=" + this.emoji + ", variants=" + this.variants + ")";
    }
}
