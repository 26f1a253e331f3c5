/*
 * Holds a list of KeyEffectItem together with a nullable Boolean error flag and a message, and
 * defines equality, hashing and a text form over those three fields. The class has no getters, so
 * the fields are read only by those three methods.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import java.util.List;

import u5.b_2;

public final class KeyEffectDataModel {

	@b_2("alldata")
	private final List<KeyEffectItem> alldata = null;

	@b_2("error")
	private final Boolean error = null;

	@b_2("message")
	private final String message = null;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof KeyEffectDataModel)) {
			return false;
		}

		KeyEffectDataModel keyEffectDataModel = (KeyEffectDataModel) other;
		// The comparison order is alldata, error, message, and the first field that differs
		// returns false.
		if (!i.a(this.alldata, keyEffectDataModel.alldata)) return false;
		if (!i.a(this.error, keyEffectDataModel.error)) return false;
		if (!i.a(this.message, keyEffectDataModel.message)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		List<KeyEffectItem> list = this.alldata;
		// With all three fields null the result is 0. With only error set to FALSE, the result is
		// 1237 * 31 = 38347.
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		Boolean bool = this.error;
		int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
		String str = this.message;
		return hashCode2 + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("KeyEffectDataModel(alldata=");
		stringBuilder.append(this.alldata);
		stringBuilder.append(", error=");
		stringBuilder.append(this.error);
		stringBuilder.append(", message=");
		return ToStringEnd.e(stringBuilder, this.message, ')');
	}
}
