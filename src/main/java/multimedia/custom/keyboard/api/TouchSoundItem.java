/*
 * Holds one touch-sound entry read from JSON, with each private field bound to a JSON key by its
 * SerializedName annotation. The fields are final and start as null, and nothing in the class
 * assigns them afterwards, so their values come only from whatever fills them through those keys.
 * Callers read the file name, URLs and premium flag through getters. equals, hashCode and toString
 * all cover the same seven fields, so two items match exactly when every field matches.
 */
package multimedia.custom.keyboard.api;

import common.ToStringEnd;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

public final class TouchSoundItem {

    @SerializedName("premium")
    private final String premium = null;

    @SerializedName("name")
    private final String name = null;

    @SerializedName("file_name")
    private final String file_name = null;

    @SerializedName("active")
    private final String active = null;

    @SerializedName("attr")
    private final String attr = null;

    @SerializedName("url")
    private final String url = null;

    @SerializedName("thumb_url")
    private final String thumbUrl = null;

    public TouchSoundItem() {
        this(0);
    }

    public TouchSoundItem(int ignored) {}

    public final String getName() {
        return this.name;
    }

    public final String getFileName() {
        return this.file_name;
    }

    public final String getThumbnail() {
        return this.thumbUrl;
    }

    public final String getSoundPath() {
        return this.url;
    }

    /**
     * Premium is stored as text rather than a boolean, so the flag is derived by comparing the
     * stored string with "1" instead of parsing a number.
     */
    public final boolean isPremium() {
        return StringsKt.equals(this.premium, "1", false);
    }

    /**
     * Compares the seven fields in declaration order and returns false at the first mismatch. The
     * class is final, so no subclass can break symmetry, and the instanceof check is enough.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchSoundItem)) {
            return false;
        }
        TouchSoundItem item = (TouchSoundItem) object;
        if (!Intrinsics.areEqual(this.premium, item.premium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file_name, item.file_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, item.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attr, item.attr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, item.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, item.thumbUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 after each and counting null
     * as 0, so an item whose fields are all null hashes to 0. A field added to or removed from
     * equals must be changed here too, or equal items could hash differently.
     */
    public final int hashCode() {
        String str = this.premium;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.file_name;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.active;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.attr;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.url;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.thumbUrl;
        return hashCode7 + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TouchSoundItem(premium=");
        sb.append(this.premium);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", file_name=");
        sb.append(this.file_name);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", attr=");
        sb.append(this.attr);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", thumbUrl=");
        return ToStringEnd.appendAndBuild(sb, this.thumbUrl, ')');
    }
}
