/*
 * Holds one recommended template as eleven final String fields that are null where declared, with
 * value-style equals, hashCode and toString that read them in declaration order. It has the same
 * shape as the most-downloaded record but has no size field and keys its identifier as id rather
 * than template_id. Because equals tests instanceof RecommendedItem, an instance never equals a
 * MostDownloadedItem, even with the same data.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.io.Serializable;

import u5.b_2;

public final class RecommendedItem implements Serializable {

    @b_2("template_category")
    private final String templateCategory = null;

    @b_2("template_name")
    private final String templateName = null;

    @b_2("template_url")
    private final String templateUrl = null;

    @b_2("template_premium")
    private final String templatePremium = null;

    @b_2("template_thumbnail_url")
    private final String templateThumbnailUrl = null;

    @b_2("template_keyword")
    private final String templateKeyword = null;

    /**
     * Keyed as id, while every other field here uses the template_ prefix.
     */
    @b_2("id")
    private final String id = null;

    @b_2("template_zip_url")
    private final String templateZipUrl = null;

    @b_2("template_tag")
    private final String templateTag = null;

    @b_2("template_active")
    private final String templateActive = null;

    @b_2("template_downloads")
    private final String templateDownloads = null;

    /**
     * Short-cuts on identity, and the instanceof gate also rejects null. Each field pair then goes
     * through i.a in declaration order, stopping at the first pair it rejects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedItem)) {
            return false;
        }
        RecommendedItem recommendedItem = (RecommendedItem) obj;
        if (!i.a(this.templateCategory, recommendedItem.templateCategory)) {
            return false;
        }
        if (!i.a(this.templateName, recommendedItem.templateName)) {
            return false;
        }
        if (!i.a(this.templateUrl, recommendedItem.templateUrl)) {
            return false;
        }
        if (!i.a(this.templatePremium, recommendedItem.templatePremium)) {
            return false;
        }
        if (!i.a(this.templateThumbnailUrl, recommendedItem.templateThumbnailUrl)) {
            return false;
        }
        if (!i.a(this.templateKeyword, recommendedItem.templateKeyword)) {
            return false;
        }
        if (!i.a(this.id, recommendedItem.id)) {
            return false;
        }
        if (!i.a(this.templateZipUrl, recommendedItem.templateZipUrl)) {
            return false;
        }
        if (!i.a(this.templateTag, recommendedItem.templateTag)) {
            return false;
        }
        if (!i.a(this.templateActive, recommendedItem.templateActive)) {
            return false;
        }
        if (!i.a(this.templateDownloads, recommendedItem.templateDownloads)) {
            return false;
        }
        return true;
    }

    /**
     * Each step computes (result + h) * 31, with null as 0, so with eleven fields
     * templateCategory's hash is multiplied by 31 ten times. Example: if only templateActive is
     * set, with hash 5, the result is 5 * 31 = 155, because one more multiply follows it before
     * templateDownloads adds 0.
     */
    @Override
    public final int hashCode() {
        int result = (this.templateCategory == null ? 0 : this.templateCategory.hashCode()) * 31;
        result = (result + (this.templateName == null ? 0 : this.templateName.hashCode())) * 31;
        result = (result + (this.templateUrl == null ? 0 : this.templateUrl.hashCode())) * 31;
        result = (result + (this.templatePremium == null ? 0 : this.templatePremium.hashCode())) * 31;
        result = (result + (this.templateThumbnailUrl == null ? 0 : this.templateThumbnailUrl.hashCode())) * 31;
        result = (result + (this.templateKeyword == null ? 0 : this.templateKeyword.hashCode())) * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.templateZipUrl == null ? 0 : this.templateZipUrl.hashCode())) * 31;
        result = (result + (this.templateTag == null ? 0 : this.templateTag.hashCode())) * 31;
        result = (result + (this.templateActive == null ? 0 : this.templateActive.hashCode())) * 31;
        return result + (this.templateDownloads == null ? 0 : this.templateDownloads.hashCode());
    }

    /**
     * Output follows declaration order; the trailing templateDownloads value and ')' go to e_2.e
     * together with the builder.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecommendedItem(templateCategory=");
        sb.append(this.templateCategory);
        sb.append(", templateName=");
        sb.append(this.templateName);
        sb.append(", templateUrl=");
        sb.append(this.templateUrl);
        sb.append(", templatePremium=");
        sb.append(this.templatePremium);
        sb.append(", templateThumbnailUrl=");
        sb.append(this.templateThumbnailUrl);
        sb.append(", templateKeyword=");
        sb.append(this.templateKeyword);
        sb.append(", id=");
        sb.append(this.id);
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
