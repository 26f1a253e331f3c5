/*
 * Describes one trending template as delivered in JSON, with twelve string fields bound by their
 * SerializedName keys: category, name, URLs, size, premium and active flags, keyword, id, tag and
 * download count. Every value stays as text, so any numeric or flag meaning is left to callers.
 * The class has no getters, and equals, hashCode and toString are its only methods, each walking
 * the same twelve fields in declaration order. It implements Serializable, and every field is a
 * String, so default Java serialization covers the whole item.
 */
package multimedia.custom.keyboard.api;

import common.ToStringEnd;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are final and start as null, and no constructor or method here assigns them, so only
 * a deserializer writing through the annotated keys gives them values.
 */
public final class TrendingItem implements Serializable {

    @SerializedName("template_category")
    private final String templateCategory = null;

    @SerializedName("template_name")
    private final String templateName = null;

    @SerializedName("template_url")
    private final String templateUrl = null;

    /**
     * Size is kept exactly as received, and nothing in this class parses it. A key missing from
     * the JSON simply leaves the field null.
     */
    @SerializedName("template_size")
    private final String templateSize = null;

    @SerializedName("template_premium")
    private final String templatePremium = null;

    @SerializedName("template_thumbnail_url")
    private final String templateThumbnailUrl = null;

    @SerializedName("template_keyword")
    private final String templateKeyword = null;

    @SerializedName("template_id")
    private final String templateId = null;

    @SerializedName("template_zip_url")
    private final String templateZipUrl = null;

    @SerializedName("template_tag")
    private final String templateTag = null;

    @SerializedName("template_active")
    private final String templateActive = null;

    /**
     * The download count is also text, so comparing or sorting by it as a number needs parsing by
     * the caller.
     */
    @SerializedName("template_downloads")
    private final String templateDownloads = null;

    /**
     * Checks all twelve fields in declaration order and stops at the first mismatch, so two items
     * count as equal only when every field matches. The class is final, so the instanceof check
     * cannot admit a subclass with different rules.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrendingItem)) {
            return false;
        }
        TrendingItem item = (TrendingItem) object;
        if (!Intrinsics.areEqual(this.templateCategory, item.templateCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateName, item.templateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateUrl, item.templateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateSize, item.templateSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templatePremium, item.templatePremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateThumbnailUrl, item.templateThumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateKeyword, item.templateKeyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateId, item.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateZipUrl, item.templateZipUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateTag, item.templateTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateActive, item.templateActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateDownloads, item.templateDownloads)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold as equals, with null counted as 0. Example: if only templateTag
     * is "a" (hash 97), it is followed by two more multiplications by 31, giving 97 × 961 = 93217.
     * Sums for long field values can exceed the int range and wrap silently, which is acceptable
     * for a hash. Any field change must be mirrored in equals.
     */
    public final int hashCode() {
        String str = this.templateCategory;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.templateName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.templateUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.templateSize;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.templatePremium;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.templateThumbnailUrl;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.templateKeyword;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.templateId;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.templateZipUrl;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.templateTag;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.templateActive;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.templateDownloads;
        return hashCode12 + (str12 != null ? str12.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order, and StringBuilder.append prints null
     * fields as "null". The last field and the closing parenthesis are passed to
     * ToStringEnd.appendAndBuild, whose string is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrendingItem(templateCategory=");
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
        return ToStringEnd.appendAndBuild(sb, this.templateDownloads, ')');
    }
}
