/*
 * Describes one key effect entry as six nullable strings, one of which is a type field. There are
 * no getters, so the fields are read only by equals, hashCode and toString. Those three methods
 * must list the same fields in the same order, so that equal objects still hash alike. All fields
 * are final and set to null at declaration.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import u5.b_2;

public final class KeyEffectItem {

	@b_2("premium")
	private final String premium = null;

	@b_2("file_name")
	private final String file_name = null;

	@b_2("name")
	private final String name = null;

	@b_2("active")
	private final String active = null;

	@b_2("type")
	private final String type = null;

	@b_2("url")
	private final String url = null;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof KeyEffectItem)) {
			return false;
		}

		KeyEffectItem keyEffectItem = (KeyEffectItem) other;
		// The six fields are compared in declaration order, and the first mismatch returns false.
		if (!i.a(this.premium, keyEffectItem.premium)) return false;
		if (!i.a(this.file_name, keyEffectItem.file_name)) return false;
		if (!i.a(this.name, keyEffectItem.name)) return false;
		if (!i.a(this.active, keyEffectItem.active)) return false;
		if (!i.a(this.type, keyEffectItem.type)) return false;
		if (!i.a(this.url, keyEffectItem.url)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.premium;
		// With only type = "a" (hash 97), the result is (0 + 97) * 31 = 3007, and url then adds 0.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.file_name;
		int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = this.name;
		int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = this.active;
		int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
		String str5 = this.type;
		int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
		String str6 = this.url;
		return hashCode5 + (str6 != null ? str6.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The labels follow the field names, so file_name prints as file_name=. The text after
		// url= comes from ToStringEnd.e, called with the builder, url and ')'.
		StringBuilder stringBuilder = new StringBuilder("KeyEffectItem(premium=");
		stringBuilder.append(this.premium);
		stringBuilder.append(", file_name=");
		stringBuilder.append(this.file_name);
		stringBuilder.append(", name=");
		stringBuilder.append(this.name);
		stringBuilder.append(", active=");
		stringBuilder.append(this.active);
		stringBuilder.append(", type=");
		stringBuilder.append(this.type);
		stringBuilder.append(", url=");
		return ToStringEnd.e(stringBuilder, this.url, ')');
	}
}
