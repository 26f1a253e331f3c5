/*
 * Holds one template record as twelve String fields, each tagged by @SerializedName with a snake_case key, and
 * gives it value semantics through equals, hashCode and toString. Every field is final and null
 * where declared, and no shown code writes another value. All three methods read the fields in
 * declaration order, so a new field must be added to each of them. There are no accessors.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.io.Serializable;

import u5.b_2;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the default
 * serialized form.
 */
public final class MostDownloadedItem implements Serializable {

    /**
     * Every field is a String, even where the key names a size, a flag or a count; no shown code
     * converts these values.
     */
    @b_2("template_category")
    private final String templateCategory = null;

    @b_2("template_name")
    private final String templateName = null;

    @b_2("template_url")
    private final String templateUrl = null;

    @b_2("template_size")
    private final String templateSize = null;

    @b_2("template_premium")
    private final String templatePremium = null;

    @b_2("template_thumbnail_url")
    private final String templateThumbnailUrl = null;

    @b_2("template_keyword")
    private final String templateKeyword = null;

    @b_2("template_id")
    private final String templateId = null;

    @b_2("template_zip_url")
    private final String templateZipUrl = null;

    @b_2("template_tag")
    private final String templateTag = null;

    @b_2("template_active")
    private final String templateActive = null;

    @b_2("template_downloads")
    private final String templateDownloads = null;

    /**
     * Checks identity first, then rejects anything that is not a MostDownloadedItem, null
     * included, since instanceof is false for null. Each field pair then goes to i.a in
     * declaration order, and the first pair it rejects returns false. All twelve must pass for
     * true.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MostDownloadedItem)) {
            return false;
        }
        MostDownloadedItem mostDownloadedItem = (MostDownloadedItem) obj;
        if (!i.a(this.templateCategory, mostDownloadedItem.templateCategory)) {
            return false;
        }
        if (!i.a(this.templateName, mostDownloadedItem.templateName)) {
            return false;
        }
        if (!i.a(this.templateUrl, mostDownloadedItem.templateUrl)) {
            return false;
        }
        if (!i.a(this.templateSize, mostDownloadedItem.templateSize)) {
            return false;
        }
        if (!i.a(this.templatePremium, mostDownloadedItem.templatePremium)) {
            return false;
        }
        if (!i.a(this.templateThumbnailUrl, mostDownloadedItem.templateThumbnailUrl)) {
            return false;
        }
        if (!i.a(this.templateKeyword, mostDownloadedItem.templateKeyword)) {
            return false;
        }
        if (!i.a(this.templateId, mostDownloadedItem.templateId)) {
            return false;
        }
        if (!i.a(this.templateZipUrl, mostDownloadedItem.templateZipUrl)) {
            return false;
        }
        if (!i.a(this.templateTag, mostDownloadedItem.templateTag)) {
            return false;
        }
        if (!i.a(this.templateActive, mostDownloadedItem.templateActive)) {
            return false;
        }
        if (!i.a(this.templateDownloads, mostDownloadedItem.templateDownloads)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as result = (result + h) * 31, with a null field counting as 0; the last
     * field is added with no multiply after it. With every field null the result is 0. Int
     * overflow wraps silently, which does no harm to a hash.
     */
    @Override
    public final int hashCode() {
        // templateCategory comes first, so its hash is multiplied by 31 eleven times in the final
        // value.
        int result = (this.templateCategory == null ? 0 : this.templateCategory.hashCode()) * 31;
        result = (result + (this.templateName == null ? 0 : this.templateName.hashCode())) * 31;
        result = (result + (this.templateUrl == null ? 0 : this.templateUrl.hashCode())) * 31;
        result = (result + (this.templateSize == null ? 0 : this.templateSize.hashCode())) * 31;
        result = (result + (this.templatePremium == null ? 0 : this.templatePremium.hashCode())) * 31;
        result = (result + (this.templateThumbnailUrl == null ? 0 : this.templateThumbnailUrl.hashCode())) * 31;
        result = (result + (this.templateKeyword == null ? 0 : this.templateKeyword.hashCode())) * 31;
        result = (result + (this.templateId == null ? 0 : this.templateId.hashCode())) * 31;
        result = (result + (this.templateZipUrl == null ? 0 : this.templateZipUrl.hashCode())) * 31;
        result = (result + (this.templateTag == null ? 0 : this.templateTag.hashCode())) * 31;
        result = (result + (this.templateActive == null ? 0 : this.templateActive.hashCode())) * 31;
        return result + (this.templateDownloads == null ? 0 : this.templateDownloads.hashCode());
    }

    /**
     * Appends name=value pairs in declaration order, and a null field prints as the text null. The
     * last value and ')' are handed to e_2.e with the builder, and its result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MostDownloadedItem(templateCategory=");
        sb.append(this.templateCategory);
        sb.append(", templateName=");
        sb.append(this.templateName);
        sb.append(", templateUrl=");
        sb.append(this.templateUrl);
        sb.append(", templateSize=");
        sb.append(this.templateSize);
        sb.append(", templatePremium=");
        sb.append(this.templatePremium);
        sb.append(", templateThumbnailUrl=");
        sb.append(this.templateThumbnailUrl);
        sb.append(", templateKeyword=");
        sb.append(this.templateKeyword);
        sb.append(", templateId=");
        sb.append(this.templateId);
        sb.append(", templateZipUrl=");
        sb.append(this.templateZipUrl);
        sb.append(", templateTag=");
        sb.append(this.templateTag);
        sb.append(", templateActive=");
        sb.append(this.templateActive);
        sb.append(", templateDownloads=");
        return e_2.e(sb, this.templateDownloads, ')');
    }
}
