/*
 * Groups four lists of AlldataItem and a hasMore flag into one serializable value that compares by
 * content. The lists are final and set to null at declaration, and no constructor takes them, so
 * nothing in this class gives them any other value. The getters return the stored reference as it
 * is, with no copy and no empty-list substitute for null. equals, hashCode and toString go through
 * the same five fields in the same order.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import java.io.Serializable;
import java.util.List;

import u5.b_2;

public final class Data implements Serializable {

	@b_2("trending")
	private final List<AlldataItem> trending = null;

	@b_2("most_downloaded")
	private final List<AlldataItem> mostDownloaded = null;

	@b_2("latest")
	private final List<AlldataItem> latest = null;

	@b_2("recommended")
	private final List<AlldataItem> recommended = null;

	@b_2("has_more")
	private final boolean hasMore;

	public Data() {
		// Assigned here rather than inline so the value set by deserialization is not constant-folded
		hasMore = false;
	}

	public final boolean getHasMore() {
		return this.hasMore;
	}

	public final List<AlldataItem> getNewItems() {
		return this.latest;
	}

	public final List<AlldataItem> getMostDownloaded() {
		return this.mostDownloaded;
	}

	public final List<AlldataItem> getThemes() {
		return this.recommended;
	}

	public final List<AlldataItem> getBanners() {
		return this.trending;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof Data)) {
			return false;
		}

		Data data = (Data) other;

		// The four lists are checked before the primitive hasMore, and the first difference ends
		// the check with false.
		if (!i.a(this.trending, data.trending)) return false;
		if (!i.a(this.mostDownloaded, data.mostDownloaded)) return false;
		if (!i.a(this.latest, data.latest)) return false;
		if (!i.a(this.recommended, data.recommended)) return false;
		if (this.hasMore != data.hasMore) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		List<AlldataItem> list = this.trending;
		// This uses the same 31-multiplier chain as the other models: a null list counts as 0, and
		// hasMore adds 1231 for true and 1237 for false, the values Boolean.hashCode gives. With
		// all lists null and hasMore false, the result is 1237.
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		List<AlldataItem> list2 = this.mostDownloaded;
		int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
		List<AlldataItem> list3 = this.latest;
		int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
		List<AlldataItem> list4 = this.recommended;
		return (((hashCode3 + (list4 != null ? list4.hashCode() : 0)) * 31) + (this.hasMore ? 1231 : 1237));
	}

	@Override
	public final String toString() {
		// Each list is appended through its own toString, so null prints as null and an empty list
		// prints as [].
		StringBuilder stringBuilder = new StringBuilder("Data(trending=");
		stringBuilder.append(this.trending);
		stringBuilder.append(", mostDownloaded=");
		stringBuilder.append(this.mostDownloaded);
		stringBuilder.append(", latest=");
		stringBuilder.append(this.latest);
		stringBuilder.append(", recommended=");
		stringBuilder.append(this.recommended);
		stringBuilder.append(", hasMore=");
		stringBuilder.append(this.hasMore);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
