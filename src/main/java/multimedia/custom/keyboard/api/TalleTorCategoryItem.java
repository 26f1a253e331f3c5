/*
 * Holds a text-art category: a list of content strings, a name, an id, and a downloaded flag. The
 * flag has no JSON key and is the only mutable state. Getters expose the content and the name, and
 * setDownloaded and isDownloaded write and read the flag, which also takes part in equals and
 * hashCode.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import java.io.Serializable;
import java.util.List;

import u5.b_2;

public final class TalleTorCategoryItem implements Serializable {

    @b_2("file_content")
    private final List<String> fileContent = null;

    @b_2("cat_name")
    private final String catName = null;

    @b_2("id")
    private final String id = null;

    /**
     * Starts false for every new instance, and setDownloaded is its only writer.
     */
    private boolean isDownloaded = false;

    /** True while the category is being saved; not part of equals or hashCode. */
    private transient boolean isLoading = false;

    public final String getCatName() {
        return this.catName;
    }

    public final List<String> getFileContent() {
        return this.fileContent;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    /**
     * Toggling the flag changes equals and hashCode, so an item must not be toggled while it is a
     * key in a hash-based set or map, or lookups will no longer find it.
     */
    public final void setDownloaded(boolean downloaded) {
        this.isDownloaded = downloaded;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalleTorCategoryItem)) {
            return false;
        }
        TalleTorCategoryItem talleTorCategoryItem = (TalleTorCategoryItem) obj;
        if (!i.a(this.fileContent, talleTorCategoryItem.fileContent)) {
            return false;
        }
        if (!i.a(this.catName, talleTorCategoryItem.catName)) {
            return false;
        }
        if (!i.a(this.id, talleTorCategoryItem.id)) {
            return false;
        }
        if (this.isDownloaded != talleTorCategoryItem.isDownloaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int catNameHash;
        List<String> list = this.fileContent;
        int idHash = 0;
        int contentHash = (list == null ? 0 : list.hashCode()) * 31;
        String name = this.catName;
        if (name == null) {
            catNameHash = 0;
        } else {
            catNameHash = name.hashCode();
        }
        int partial = (contentHash + catNameHash) * 31;
        String categoryId = this.id;
        if (categoryId != null) {
            idHash = categoryId.hashCode();
        }
        // Adds the flag as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // Example: with the other fields null, an item hashes to 1237, or to 1231 once marked
        // downloaded.
        return ((partial + idHash) * 31) + (this.isDownloaded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalleTorCategoryItem(fileContent=");
        sb.append(this.fileContent);
        sb.append(", catName=");
        sb.append(this.catName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isDownloaded=");
        sb.append(this.isDownloaded);
        sb.append(')');
        return sb.toString();
    }
}
