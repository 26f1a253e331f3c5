/*
 * Describes one key background entry as six nullable strings. Of these, only premium is
 * interpreted, through isPremium; active and the others stay as raw text. fileName, thumb and url
 * have getters, while name and active appear only in equals, hashCode and toString. All six fields
 * are final and set to null at declaration, and nothing in this class assigns them later.
 */
package multimedia.custom.keyboard.api;

import C.ToStringEnd;

import X5.i;

import kotlin.text.StringsKt;

import u5.b_2;

public final class KeyBackgroundItem {

	@b_2("premium")
	private final String premium = null;

	@b_2("name")
	private final String name = null;

	@b_2("file_name")
	private final String fileName = null;

	@b_2("active")
	private final String active = null;

	@b_2("url")
	private final String url = null;

	@b_2("thumb")
	private final String thumb = null;

	public final String getFileName() {
		return this.fileName;
	}

	public final String getThumb() {
		return this.thumb;
	}

	public final String getUrl() {
		return this.url;
	}

	public final boolean isPremium() {
		// The result depends only on premium, compared case-sensitively with the text "1".
		return StringsKt.equals(premium, "1", false);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof KeyBackgroundItem)) {
			return false;
		}

		KeyBackgroundItem keyBackgroundItem = (KeyBackgroundItem) other;
		// All six strings are compared in declaration order, so two items that differ only in name
		// or in active are not equal.
		if (!i.a(this.premium, keyBackgroundItem.premium)) return false;
		if (!i.a(this.name, keyBackgroundItem.name)) return false;
		if (!i.a(this.fileName, keyBackgroundItem.fileName)) return false;
		if (!i.a(this.active, keyBackgroundItem.active)) return false;
		if (!i.a(this.url, keyBackgroundItem.url)) return false;
		if (!i.a(this.thumb, keyBackgroundItem.thumb)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.premium;
		// Six fields mean five multiplications by 31 along the chain. The int can wrap around and
		// turn negative, which does no harm to hashing.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.name;
		int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = this.fileName;
		int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = this.active;
		int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
		String str5 = this.url;
		int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
		String str6 = this.thumb;
		return hashCode5 + (str6 != null ? str6.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The output starts with KeyBackgroundItem(premium= and lists the fields in declaration
		// order. The builder, thumb and ')' are then passed to ToStringEnd.e, and its
		// result is returned.
		StringBuilder stringBuilder = new StringBuilder("KeyBackgroundItem(premium=");
		stringBuilder.append(this.premium);
		stringBuilder.append(", name=");
		stringBuilder.append(this.name);
		stringBuilder.append(", fileName=");
		stringBuilder.append(this.fileName);
		stringBuilder.append(", active=");
		stringBuilder.append(this.active);
		stringBuilder.append(", url=");
		stringBuilder.append(this.url);
		stringBuilder.append(", thumb=");
		return ToStringEnd.e(stringBuilder, this.thumb, ')');
	}
}
