/*
 * Carries a list of KeyBackgroundItem together with a nullable Boolean error flag and a message,
 * and compares by those three fields. Only the list is exposed, and it is returned as stored. The
 * fields are final and set to null in their declarations, and nothing in this class assigns them
 * afterwards.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import java.util.List;

import u5.b_2;

public final class KeyBackgroundDataModel {

	@b_2("alldata")
	private final List<KeyBackgroundItem> alldata = null;

	@b_2("error")
	private final Boolean error = null;

	@b_2("message")
	private final String message = null;

	public final List<KeyBackgroundItem> getAlldata() {
		return this.alldata;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof KeyBackgroundDataModel)) {
			return false;
		}

		KeyBackgroundDataModel keyBackgroundDataModel = (KeyBackgroundDataModel) other;
		// The list is compared first, then error, then message, and the first difference returns
		// false.
		if (!i.a(this.alldata, keyBackgroundDataModel.alldata)) return false;
		if (!i.a(this.error, keyBackgroundDataModel.error)) return false;
		if (!i.a(this.message, keyBackgroundDataModel.message)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		List<KeyBackgroundItem> list = this.alldata;
		// Under the List contract an empty list hashes to 1. So alldata = [] with the other fields
		// null gives 1 * 31 * 31 = 961, while a null list gives 0.
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		Boolean bool = this.error;
		int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
		String str = this.message;
		return hashCode2 + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("KeyBackgroundDataModel(alldata=");
		stringBuilder.append(this.alldata);
		stringBuilder.append(", error=");
		stringBuilder.append(this.error);
		stringBuilder.append(", message=");
		return ToStringEnd.e(stringBuilder, this.message, ')');
	}
}
