/*
 * Wraps one Data object together with a nullable Boolean error flag and a message string. It
 * implements Serializable, and so does Data, the type of its data field. Only data has a getter,
 * and it returns the stored reference, which may be null.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import java.io.Serializable;

import u5.b_2;

public final class HomeScreenDataModel implements Serializable {

	@b_2("data")
	private final Data data = null;

	@b_2("error")
	private final Boolean error = null;

	@b_2("message")
	private final String message = null;

	public final Data getData() {
		return this.data;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof HomeScreenDataModel)) {
			return false;
		}

		HomeScreenDataModel homeScreenDataModel = (HomeScreenDataModel) other;
		// The data field is checked first, then error, then message, and the first difference
		// returns false.
		if (!i.a(this.data, homeScreenDataModel.data)) return false;
		if (!i.a(this.error, homeScreenDataModel.error)) return false;
		if (!i.a(this.message, homeScreenDataModel.message)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		Data data = this.data;
		// The data field contributes Data.hashCode, or 0 when it is null, so an instance with all
		// three fields null hashes to 0.
		int hashCode = (data != null ? data.hashCode() : 0) * 31;
		Boolean bool = this.error;
		int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
		String str = this.message;
		return hashCode2 + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("HomeScreenDataModel(data=");
		stringBuilder.append(this.data);
		stringBuilder.append(", error=");
		stringBuilder.append(this.error);
		stringBuilder.append(", message=");
		return ToStringEnd.e(stringBuilder, this.message, ')');
	}
}
