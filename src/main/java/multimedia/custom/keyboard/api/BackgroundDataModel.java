/*
 * Wraps a list of BackgroundItem with an error flag and a message, and compares, hashes and prints
 * all three. Only the list has a getter.
 */
package multimedia.custom.keyboard.api;

import X5.i;

import java.util.List;

import u5.b_2;

public final class BackgroundDataModel {
	

	@b_2(value = "alldata")
	private final List<BackgroundItem> alldata = null;

	@b_2(value = "error")
	private final Boolean error = null;

	@b_2(value = "message")
	private final String message = null;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BackgroundDataModel)) {
			return false;
		}
		BackgroundDataModel backgroundDataModel = (BackgroundDataModel) obj;
		return i.a(this.alldata, backgroundDataModel.alldata) && i.a(this.error, backgroundDataModel.error) && i.a(this.message, backgroundDataModel.message);
	}

	/**
	 * alldata starts null and has no setter here, so callers must handle a null list.
	 */
	public final List<BackgroundItem> getAlldata() {
		return this.alldata;
	}

	@Override
	public int hashCode() {
		// Fields fold in the order alldata, error, message. For example, with only error set to
		// Boolean.TRUE, hash2 is 1231 * 31 = 38161 and that is the result.
		List<BackgroundItem> alldata = this.alldata;
		int hash1 = (alldata == null ? 0 : alldata.hashCode()) * 31;
		Boolean error = this.error;
		int hash2 = (hash1 + (error == null ? 0 : error.hashCode())) * 31;
		String message = this.message;
		return hash2 + (message != null ? message.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BackgroundDataModel(alldata=");
		sb.append(this.alldata);
		sb.append(", error=");
		sb.append(this.error);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(')');
		return sb.toString();
	}
}
