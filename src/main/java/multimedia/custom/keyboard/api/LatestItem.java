/*
 * Describes one template entry as twelve nullable strings, and keeps even the size and download
 * values as text. The class is Serializable and has no getters, so the fields are read only by
 * equals, hashCode and toString. All fields are final and set to null at declaration, and nothing
 * in this class assigns them later. A field that is added or removed must be changed in all three
 * methods at the same position in the order, or equal objects could hash differently.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import java.io.Serializable;

import u5.b_2;

public final class LatestItem implements Serializable {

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

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof LatestItem)) {
			return false;
		}

		LatestItem latestItem = (LatestItem) other;
		// All twelve fields take part, checked in declaration order, and the first one that
		// differs ends the check with false. So two entries with the same templateId but a
		// different templateDownloads are still unequal.
		if (!i.a(this.templateCategory, latestItem.templateCategory)) return false;
		if (!i.a(this.templateName, latestItem.templateName)) return false;
		if (!i.a(this.templateUrl, latestItem.templateUrl)) return false;
		if (!i.a(this.templateSize, latestItem.templateSize)) return false;
		if (!i.a(this.templatePremium, latestItem.templatePremium)) return false;
		if (!i.a(this.templateThumbnailUrl, latestItem.templateThumbnailUrl)) return false;
		if (!i.a(this.templateKeyword, latestItem.templateKeyword)) return false;
		if (!i.a(this.templateId, latestItem.templateId)) return false;
		if (!i.a(this.templateZipUrl, latestItem.templateZipUrl)) return false;
		if (!i.a(this.templateTag, latestItem.templateTag)) return false;
		if (!i.a(this.templateActive, latestItem.templateActive)) return false;
		if (!i.a(this.templateDownloads, latestItem.templateDownloads)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.templateCategory;
		// The chain runs eleven multiplications by 31. With only templateCategory set to "a" (hash
		// 97), the total would be 97 * 31^11, which is beyond the int range and wraps, so large or
		// negative results are normal. With every field null, the result is 0.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.templateName;
		int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = this.templateUrl;
		int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = this.templateSize;
		int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
		String str5 = this.templatePremium;
		int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
		String str6 = this.templateThumbnailUrl;
		int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
		String str7 = this.templateKeyword;
		int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
		String str8 = this.templateId;
		int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
		String str9 = this.templateZipUrl;
		int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
		String str10 = this.templateTag;
		int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
		String str11 = this.templateActive;
		int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
		String str12 = this.templateDownloads;
		// templateDownloads is added last with no multiply after it, so it adds only its own hash.
		return hashCode11 + (str12 != null ? str12.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Prints every field as name=value in declaration order, with null fields shown as null; a
		// new instance starts with LatestItem(templateCategory=null, templateName=null. The text
		// after templateDownloads= is produced by ToStringEnd.e, called with the
		// builder, templateDownloads and ')'.
		StringBuilder stringBuilder = new StringBuilder("LatestItem(templateCategory=");
		stringBuilder.append(this.templateCategory);
		stringBuilder.append(", templateName=");
		stringBuilder.append(this.templateName);
		stringBuilder.append(", templateUrl=");
		stringBuilder.append(this.templateUrl);
		stringBuilder.append(", templateSize=");
		stringBuilder.append(this.templateSize);
		stringBuilder.append(", templatePremium=");
		stringBuilder.append(this.templatePremium);
		stringBuilder.append(", templateThumbnailUrl=");
		stringBuilder.append(this.templateThumbnailUrl);
		stringBuilder.append(", templateKeyword=");
		stringBuilder.append(this.templateKeyword);
		stringBuilder.append(", templateId=");
		stringBuilder.append(this.templateId);
		stringBuilder.append(", templateZipUrl=");
		stringBuilder.append(this.templateZipUrl);
		stringBuilder.append(", templateTag=");
		stringBuilder.append(this.templateTag);
		stringBuilder.append(", templateActive=");
		stringBuilder.append(this.templateActive);
		stringBuilder.append(", templateDownloads=");
		return ToStringEnd.e(stringBuilder, this.templateDownloads, ')');
	}
}
