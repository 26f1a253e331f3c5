/*
 * Describes one downloadable background as nineteen key-tagged fields, almost all strings, and
 * gives value semantics over all of them. Only bgId, bgUrl and fileName have getters, and
 * isBgPremium derives a flag from bgPremium. Every other field is reachable only through equals,
 * hashCode and toString. Those three methods walk the fields in one shared order that differs from
 * the declaration order, so adding or removing a field means changing all three together.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import u5.b_2;

public final class BackgroundItem {
	

	/**
	 * Every field starts null and nothing in this class assigns another value, so each getter can
	 * return null.
	 */
	@b_2(value = "bg_downloads")
	private final String bgDownloads = null;

	@b_2(value = "bg_id")
	private final String bgId = null;

	/**
	 * bgCost is the only field typed Object, so its equality, hash and printed form depend on
	 * whatever runtime type it holds.
	 */
	@b_2(value = "bg_cost")
	private final Object bgCost = null;

	/**
	 * Sizes, dimensions and counts such as bgWidth, bgHeight, bgSize and bgDownloads are kept as
	 * strings, so any numeric use needs parsing by the caller.
	 */
	@b_2(value = "bg_width")
	private final String bgWidth = null;

	@b_2(value = "bg_active")
	private final String bgActive = null;

	@b_2(value = "bg_updated")
	private final String bgUpdated = null;

	@b_2(value = "bg_size")
	private final String bgSize = null;

	@b_2(value = "bg_thumbnail_url")
	private final String bgThumbnailUrl = null;

	@b_2(value = "file_name")
	private final String fileName = null;

	@b_2(value = "bg_animated")
	private final String bgAnimated = null;

	@b_2(value = "bg_tag")
	private final String bgTag = null;

	@b_2(value = "id")
	private final String id = null;

	@b_2(value = "bg_attr")
	private final String bgAttr = null;

	@b_2(value = "bg_height")
	private final String bgHeight = null;

	@b_2(value = "bg_premium")
	private final String bgPremium = null;

	@b_2(value = "bg_keyword")
	private final String bgKeyword = null;

	@b_2(value = "bg_url")
	private final String bgUrl = null;

	@b_2(value = "bg_category")
	private final String bgCategory = null;

	@b_2(value = "bg_created")
	private final String bgCreated = null;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BackgroundItem)) {
			return false;
		}
		BackgroundItem backgroundItem = (BackgroundItem) obj;
		// All nineteen fields are compared through i.a and must all pass, and the first failing
		// pair stops the chain.
		return i.a(this.bgId, backgroundItem.bgId) && i.a(this.bgWidth, backgroundItem.bgWidth) && i.a(this.bgKeyword, backgroundItem.bgKeyword) && i.a(this.bgAnimated, backgroundItem.bgAnimated) && i.a(this.bgAttr, backgroundItem.bgAttr) && i.a(this.bgUrl, backgroundItem.bgUrl) && i.a(this.bgPremium, backgroundItem.bgPremium) && i.a(this.bgCost, backgroundItem.bgCost) && i.a(this.bgCreated, backgroundItem.bgCreated) && i.a(this.bgActive, backgroundItem.bgActive) && i.a(this.bgSize, backgroundItem.bgSize) && i.a(this.fileName, backgroundItem.fileName) && i.a(this.bgTag, backgroundItem.bgTag) && i.a(this.bgDownloads, backgroundItem.bgDownloads) && i.a(this.bgHeight, backgroundItem.bgHeight) && i.a(this.bgCategory, backgroundItem.bgCategory) && i.a(this.id, backgroundItem.id) && i.a(this.bgUpdated, backgroundItem.bgUpdated) && i.a(this.bgThumbnailUrl, backgroundItem.bgThumbnailUrl);
	}

	public final String getBgId() {
		return this.bgId;
	}

	public final String getBgUrl() {
		return this.bgUrl;
	}

	public final String getFileName() {
		return this.fileName;
	}

	@Override
	public int hashCode() {
		String bgId = this.bgId;
		// Each step adds a field's hash (0 for null) to the running sum and multiplies by 31. So
		// bgId ends up scaled by 31 to the 18th power in wrapping int arithmetic, while
		// bgThumbnailUrl, added last, is not scaled at all. With only bgThumbnailUrl set, the
		// result is just its hashCode.
		int hash1 = (bgId == null ? 0 : bgId.hashCode()) * 31;
		String bgWidth = this.bgWidth;
		int hash2 = (hash1 + (bgWidth == null ? 0 : bgWidth.hashCode())) * 31;
		String bgKeyword = this.bgKeyword;
		int hash3 = (hash2 + (bgKeyword == null ? 0 : bgKeyword.hashCode())) * 31;
		String bgAnimated = this.bgAnimated;
		int hash4 = (hash3 + (bgAnimated == null ? 0 : bgAnimated.hashCode())) * 31;
		String bgAttr = this.bgAttr;
		int hash5 = (hash4 + (bgAttr == null ? 0 : bgAttr.hashCode())) * 31;
		String bgUrl = this.bgUrl;
		int hash6 = (hash5 + (bgUrl == null ? 0 : bgUrl.hashCode())) * 31;
		String bgPremium = this.bgPremium;
		int hash7 = (hash6 + (bgPremium == null ? 0 : bgPremium.hashCode())) * 31;
		Object bgCost = this.bgCost;
		int hash8 = (hash7 + (bgCost == null ? 0 : bgCost.hashCode())) * 31;
		String bgCreated = this.bgCreated;
		int hash9 = (hash8 + (bgCreated == null ? 0 : bgCreated.hashCode())) * 31;
		String bgActive = this.bgActive;
		int hash10 = (hash9 + (bgActive == null ? 0 : bgActive.hashCode())) * 31;
		String bgSize = this.bgSize;
		int hash11 = (hash10 + (bgSize == null ? 0 : bgSize.hashCode())) * 31;
		String fileName = this.fileName;
		int hash12 = (hash11 + (fileName == null ? 0 : fileName.hashCode())) * 31;
		String bgTag = this.bgTag;
		int hash13 = (hash12 + (bgTag == null ? 0 : bgTag.hashCode())) * 31;
		String bgDownloads = this.bgDownloads;
		int hash14 = (hash13 + (bgDownloads == null ? 0 : bgDownloads.hashCode())) * 31;
		String bgHeight = this.bgHeight;
		int hash15 = (hash14 + (bgHeight == null ? 0 : bgHeight.hashCode())) * 31;
		String bgCategory = this.bgCategory;
		int hash16 = (hash15 + (bgCategory == null ? 0 : bgCategory.hashCode())) * 31;
		String id = this.id;
		int hash17 = (hash16 + (id == null ? 0 : id.hashCode())) * 31;
		String bgUpdated = this.bgUpdated;
		int hash18 = (hash17 + (bgUpdated == null ? 0 : bgUpdated.hashCode())) * 31;
		String bgThumbnailUrl = this.bgThumbnailUrl;
		return hash18 + (bgThumbnailUrl != null ? bgThumbnailUrl.hashCode() : 0);
	}

	public final boolean isBgPremium() {
		// The result is premium only when bgPremium passes i.a against "1". A null bgPremium is
		// handed to i.a rather than dereferenced here.
		return i.a(this.bgPremium, "1");
	}

	@Override
	public String toString() {
		// Prints fields in the same order as equals and hashCode, not the declaration order. Null
		// fields, bgCost included, print as "null" through StringBuilder.append.
		StringBuilder sb = new StringBuilder("BackgroundItem(bgId=");
		sb.append(this.bgId);
		sb.append(", bgWidth=");
		sb.append(this.bgWidth);
		sb.append(", bgKeyword=");
		sb.append(this.bgKeyword);
		sb.append(", bgAnimated=");
		sb.append(this.bgAnimated);
		sb.append(", bgAttr=");
		sb.append(this.bgAttr);
		sb.append(", bgUrl=");
		sb.append(this.bgUrl);
		sb.append(", bgPremium=");
		sb.append(this.bgPremium);
		sb.append(", bgCost=");
		sb.append(this.bgCost);
		sb.append(", bgCreated=");
		sb.append(this.bgCreated);
		sb.append(", bgActive=");
		sb.append(this.bgActive);
		sb.append(", bgSize=");
		sb.append(this.bgSize);
		sb.append(", fileName=");
		sb.append(this.fileName);
		sb.append(", bgTag=");
		sb.append(this.bgTag);
		sb.append(", bgDownloads=");
		sb.append(this.bgDownloads);
		sb.append(", bgHeight=");
		sb.append(this.bgHeight);
		sb.append(", bgCategory=");
		sb.append(this.bgCategory);
		sb.append(", id=");
		sb.append(this.id);
		sb.append(", bgUpdated=");
		sb.append(this.bgUpdated);
		sb.append(", bgThumbnailUrl=");
		sb.append(this.bgThumbnailUrl);
		sb.append(')');
		return sb.toString();
	}
}
