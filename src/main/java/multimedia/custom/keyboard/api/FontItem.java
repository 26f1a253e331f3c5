/*
 * Describes one font entry as five nullable strings. fontImageUrl, fontName and fontUrl have
 * getters, while fontId and fontThumbnailUrl are read only by equals, hashCode and toString. All
 * five fields are final and set to null at declaration, and nothing in this class assigns them
 * anything else. A change to the field set must be made in equals, hashCode and toString together,
 * so that equal objects still hash alike.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import u5.b_2;

public final class FontItem {

	@b_2("font_id")
	private final String fontId = null;

	@b_2("font_thumbnail_url")
	private final String fontThumbnailUrl = null;

	@b_2("font_image_url")
	private final String fontImageUrl = null;

	@b_2("font_name")
	private final String fontName = null;

	@b_2("font_url")
	private final String fontUrl = null;

	public final String getFontImageUrl() {
		return this.fontImageUrl;
	}

	public final String getFontName() {
		return this.fontName;
	}

	public final String getFileUrl() {
		return this.fontUrl;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof FontItem)) {
			return false;
		}

		FontItem fontItem = (FontItem) other;
		// The five fields are compared in declaration order, stopping at the first one that
		// differs.
		if (!i.a(this.fontId, fontItem.fontId)) return false;
		if (!i.a(this.fontThumbnailUrl, fontItem.fontThumbnailUrl)) return false;
		if (!i.a(this.fontImageUrl, fontItem.fontImageUrl)) return false;
		if (!i.a(this.fontName, fontItem.fontName)) return false;
		if (!i.a(this.fontUrl, fontItem.fontUrl)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.fontId;
		// The running total is multiplied by 31 before each next field is added, and the last
		// field, fontUrl, is added without a final multiply. With every field null, the result is
		// 0.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.fontThumbnailUrl;
		int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = this.fontImageUrl;
		int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = this.fontName;
		int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
		String str5 = this.fontUrl;
		return hashCode4 + (str5 != null ? str5.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// This builds FontItem(fontId=... through fontUrl=, then passes the builder, fontUrl and
		// ')' to ToStringEnd.e for the rest of the text.
		StringBuilder stringBuilder = new StringBuilder("FontItem(fontId=");
		stringBuilder.append(this.fontId);
		stringBuilder.append(", fontThumbnailUrl=");
		stringBuilder.append(this.fontThumbnailUrl);
		stringBuilder.append(", fontImageUrl=");
		stringBuilder.append(this.fontImageUrl);
		stringBuilder.append(", fontName=");
		stringBuilder.append(this.fontName);
		stringBuilder.append(", fontUrl=");
		return ToStringEnd.e(stringBuilder, this.fontUrl, ')');
	}
}
