/*
 * Holds a paged list of BackgroundCategoryItem together with page counters, an error flag and a
 * message, with field-by-field equals, hashCode and toString. Only alldata has a getter; the other
 * four fields are read only by those three methods.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import java.util.List;

import u5.b_2;

public final class BackgroundCategoryModel {
	

	/**
	 * Every field starts null, and no constructor or setter here assigns another value.
	 */
	@b_2(value = "totalpage")
	private final Integer totalpage = null;

	@b_2(value = "alldata")
	private final List<BackgroundCategoryItem> alldata = null;

	@b_2(value = "currentpage")
	private final Integer currentpage = null;

	@b_2(value = "error")
	private final Boolean error = null;

	@b_2(value = "message")
	private final String message = null;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BackgroundCategoryModel)) {
			return false;
		}
		BackgroundCategoryModel backgroundCategoryModel = (BackgroundCategoryModel) obj;
		// All five fields must pass i.a in order, so two models differing only in currentpage are
		// unequal.
		return i.a(this.totalpage, backgroundCategoryModel.totalpage) && i.a(this.alldata, backgroundCategoryModel.alldata) && i.a(this.currentpage, backgroundCategoryModel.currentpage) && i.a(this.error, backgroundCategoryModel.error) && i.a(this.message, backgroundCategoryModel.message);
	}

	/**
	 * Returns null unless alldata was filled in, so callers should check before iterating.
	 */
	public final List<BackgroundCategoryItem> getAlldata() {
		return this.alldata;
	}

	@Override
	public int hashCode() {
		// Fields fold in declaration order, with the running sum multiplied by 31 before each next
		// field is added. With every field null the result is 0, and with only message set it
		// equals message.hashCode().
		Integer totalpage = this.totalpage;
		int hash1 = (totalpage == null ? 0 : totalpage.hashCode()) * 31;
		List<BackgroundCategoryItem> alldata = this.alldata;
		int hash2 = (hash1 + (alldata == null ? 0 : alldata.hashCode())) * 31;
		Integer currentpage = this.currentpage;
		int hash3 = (hash2 + (currentpage == null ? 0 : currentpage.hashCode())) * 31;
		Boolean error = this.error;
		int hash4 = (hash3 + (error == null ? 0 : error.hashCode())) * 31;
		String message = this.message;
		return hash4 + (message != null ? message.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BackgroundCategoryModel(totalpage=");
		sb.append(this.totalpage);
		sb.append(", alldata=");
		sb.append(this.alldata);
		sb.append(", currentpage=");
		sb.append(this.currentpage);
		sb.append(", error=");
		sb.append(this.error);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(')');
		return sb.toString();
	}
}
