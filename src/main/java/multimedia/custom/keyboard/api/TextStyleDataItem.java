/*
 * Holds one text style, made of an id, an alphabet string and a title, plus a downloaded flag that
 * has no JSON key and is local mutable state. Getters read the alphabet and title, and
 * setDownloaded and isDownloaded write and read the flag. equals and hashCode include all four
 * fields, so toggling the flag changes the item's equality and hash. It does not implement
 * Serializable. Items come from the server, or from a stored style by title and alphabet.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import u5.b_2;

public final class TextStyleDataItem {

    @b_2("id")
    private final String id;

    @b_2("alphabet")
    private final String alphabet;

    @b_2("title")
    private final String title;

    /**
     * False for each new item, and setDownloaded is its only writer.
     */
    private boolean isDownloaded = false;

    public TextStyleDataItem() {
        this.id = null;
        this.alphabet = null;
        this.title = null;
    }

    public TextStyleDataItem(String title, String alphabet) {
        this.id = null;
        this.alphabet = alphabet;
        this.title = title;
    }

    public final String getAlphabet() {
        return this.alphabet;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setDownloaded(boolean downloaded) {
        this.isDownloaded = downloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleDataItem)) {
            return false;
        }
        TextStyleDataItem textStyleDataItem = (TextStyleDataItem) obj;
        if (!i.a(this.id, textStyleDataItem.id)) {
            return false;
        }
        if (!i.a(this.alphabet, textStyleDataItem.alphabet)) {
            return false;
        }
        if (!i.a(this.title, textStyleDataItem.title)) {
            return false;
        }
        if (this.isDownloaded != textStyleDataItem.isDownloaded) {
            return false;
        }
        return true;
    }

    /**
     * Folds id, alphabet and title as (result + h) * 31, with null as 0, then adds 1231 for a
     * downloaded item or 1237 otherwise. All fields null and not downloaded gives 1237.
     */
    @Override
    public final int hashCode() {
        int alphabetHash;
        String styleId = this.id;
        int titleHash = 0;
        int idHash = (styleId == null ? 0 : styleId.hashCode()) * 31;
        String letters = this.alphabet;
        if (letters == null) {
            alphabetHash = 0;
        } else {
            alphabetHash = letters.hashCode();
        }
        int partial = (idHash + alphabetHash) * 31;
        String name = this.title;
        if (name != null) {
            titleHash = name.hashCode();
        }
        return ((partial + titleHash) * 31) + (this.isDownloaded ? 1231 : 1237);
    }

    /**
     * Appends ')' itself and returns sb.toString(), rather than handing the tail to e_2.e as the
     * wrapper classes do.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextStyleDataItem(id=");
        sb.append(this.id);
        sb.append(", alphabet=");
        sb.append(this.alphabet);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isDownloaded=");
        sb.append(this.isDownloaded);
        sb.append(')');
        return sb.toString();
    }
}
