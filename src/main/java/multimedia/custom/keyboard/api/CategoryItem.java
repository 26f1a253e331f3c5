/*
 * Holds one category record as four nullable strings that are fixed when the object is built.
 * Every field is final and is set only in the four-argument constructor, and the no-argument
 * constructor passes that constructor four nulls. equals, hashCode and toString cover the same
 * four fields in the same order, so a field that is added or removed must change in all three
 * together.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import java.io.Serializable;

import u5.b_2;

public final class CategoryItem implements Serializable {

	@b_2("cat_name")
	private final String catName;

	@b_2("cat_url")
	private final String catThumbnail;

	@b_2("thumbnail_url")
	private final String catThumbnailUrl;

	@b_2("cat_id")
	private final String catId;

	public CategoryItem() {
		// Every field ends up null here, so new CategoryItem() equals any other all-null instance
		// and hashes to 0.
		this(null, null, null, null);
	}

	public CategoryItem(String catName, String catThumbnail, String catThumbnailUrl, String catId) {
		this.catName = catName;
		this.catThumbnail = catThumbnail;
		this.catThumbnailUrl = catThumbnailUrl;
		this.catId = catId;
	}

	public final String getCatId() {
		return this.catId;
	}

	public final String getCatName() {
		return this.catName;
	}

	public final String getCatThumbnail() {
		return this.catThumbnail;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof CategoryItem)) {
			return false;
		}

		CategoryItem categoryItem = (CategoryItem) other;
		// Fields are checked in declaration order, and the first one that differs ends the check
		// with false.
		if (!i.a(this.catName, categoryItem.catName)) return false;
		if (!i.a(this.catThumbnail, categoryItem.catThumbnail)) return false;
		if (!i.a(this.catThumbnailUrl, categoryItem.catThumbnailUrl)) return false;
		if (!i.a(this.catId, categoryItem.catId)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.catName;
		// Each step multiplies the running total by 31 and then adds the next field's hash, with
		// null counting as 0; int overflow just wraps. With only catName = "a" (hash 97) the
		// result is 97 * 31 * 31 * 31 = 2889727.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.catThumbnail;
		int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = this.catThumbnailUrl;
		int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = this.catId;
		return hashCode3 + (str4 != null ? str4.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Null fields print as the word null, for example new CategoryItem() gives
		// CategoryItem(catName=null, catThumbnail=null, catThumbnailUrl=null, catId=null).
		StringBuilder stringBuilder = new StringBuilder("CategoryItem(catName=");
		stringBuilder.append(catName);
		stringBuilder.append(", catThumbnail=");
		stringBuilder.append(catThumbnail);
		stringBuilder.append(", catThumbnailUrl=");
		stringBuilder.append(catThumbnailUrl);
		stringBuilder.append(", catId=");
		stringBuilder.append(catId);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
