/*
 * Serializable wrapper for a list of CategoryItem plus an error flag and a message, with
 * field-by-field equals, hashCode and toString and a getter only for the list.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import java.io.Serializable;
import java.util.List;

import u5.b_2;

public final class CategoryDataModel implements Serializable {

	/**
	 * Starts null and has no setter in this class, so getAlldata can return null and callers must
	 * check.
	 */
	@b_2(value = "alldata")
	private final List<CategoryItem> alldata = null;

	@b_2(value = "error")
	private final Boolean error = null;

	@b_2(value = "message")
	private final String message = null;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CategoryDataModel)) {
			return false;
		}
		CategoryDataModel categoryDataModel = (CategoryDataModel) obj;
		return i.a(this.alldata, categoryDataModel.alldata) && i.a(this.error, categoryDataModel.error) && i.a(this.message, categoryDataModel.message);
	}

	public final List<CategoryItem> getAlldata() {
		return this.alldata;
	}

	@Override
	public int hashCode() {
		// Uses the same fold as the other models: alldata, then error, then message, multiplying
		// by 31 between steps. With only message set, the result is message.hashCode().
		List<CategoryItem> alldata = this.alldata;
		int hash1 = (alldata == null ? 0 : alldata.hashCode()) * 31;
		Boolean error = this.error;
		int hash2 = (hash1 + (error == null ? 0 : error.hashCode())) * 31;
		String message = this.message;
		return hash2 + (message != null ? message.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("CategoryDataModel(alldata=");
		sb.append(this.alldata);
		sb.append(", error=");
		sb.append(this.error);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(')');
		return sb.toString();
	}
}
