/*
 * Value object for a background category with three key-tagged string fields that are compared,
 * hashed and printed field by field. Its constructors always leave catId and id null.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import u5.b_2;

public final class BackgroundCategoryItem {
	

	@b_2(value = "id")
	private final String id;

	@b_2(value = "cat_name")
	private final String catName;

	@b_2(value = "cat_id")
	private final String catId;

	/**
	 * For example, mask 0 with "Nature" keeps "Nature", while mask 1 or 7 discards the argument
	 * and stores null.
	 */
	public BackgroundCategoryItem(int mask, String catName) {
		// Bit 0 of the mask makes catName default to null
		this.catName = (mask & 1) != 0 ? null : catName;
		this.catId = null;
		this.id = null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BackgroundCategoryItem)) {
			return false;
		}
		BackgroundCategoryItem backgroundCategoryItem = (BackgroundCategoryItem) obj;
		// All three pairs must pass i.a, and the first failing pair stops the chain.
		return i.a(this.catName, backgroundCategoryItem.catName) && i.a(this.catId, backgroundCategoryItem.catId) && i.a(this.id, backgroundCategoryItem.id);
	}

	public final String getCatName() {
		return this.catName;
	}

	@Override
	public int hashCode() {
		String catName = this.catName;
		// Each null field contributes 0, so with only catName set to s the result is s.hashCode()
		// * 961.
		int hash = (((catName == null ? 0 : catName.hashCode()) * 31) + (this.catId == null ? 0 : this.catId.hashCode())) * 31;
		String id = this.id;
		return hash + (id != null ? id.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BackgroundCategoryItem(catName=");
		sb.append(this.catName);
		sb.append(", catId=");
		sb.append(this.catId);
		sb.append(", id=");
		sb.append(this.id);
		sb.append(')');
		return sb.toString();
	}

	public BackgroundCategoryItem() {
		// 7 has bit 0 set, so the no-argument form leaves all three fields null.
		this(7, null);
	}
}
