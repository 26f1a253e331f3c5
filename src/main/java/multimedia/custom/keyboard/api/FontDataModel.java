/*
 * Wraps a list of FontItem together with an error flag and a message, and compares and hashes by
 * all three fields. Only the list has a getter. Because error is a Boolean object rather than a
 * primitive, it can be null as well as true or false.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import java.util.List;

import u5.b_2;

public final class FontDataModel {

	@b_2("alldata")
	private final List<FontItem> alldata = null;

	@b_2("error")
	private final Boolean error = null;

	@b_2("message")
	private final String message = null;

	public final List<FontItem> getAlldata() {
		return this.alldata;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof FontDataModel)) {
			return false;
		}

		FontDataModel fontDataModel = (FontDataModel) other;
		// Fields are compared in declaration order, and the first field that differs returns
		// false.
		if (!i.a(this.alldata, fontDataModel.alldata)) return false;
		if (!i.a(this.error, fontDataModel.error)) return false;
		if (!i.a(this.message, fontDataModel.message)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		List<FontItem> list = this.alldata;
		// With alldata and message null and error TRUE (hash 1231), the result is (0 * 31 + 1231)
		// * 31 + 0 = 38161.
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		Boolean bool = this.error;
		int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
		String str = this.message;
		return hashCode2 + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("FontDataModel(alldata=");
		stringBuilder.append(this.alldata);
		stringBuilder.append(", error=");
		stringBuilder.append(this.error);
		stringBuilder.append(", message=");
		// The builder, message and ')' are passed to ToStringEnd.e, and its result is
		// returned as the text.
		return ToStringEnd.e(stringBuilder, this.message, ')');
	}
}
