/*
 * Holds an AlldataItem list, a primitive error flag and a message in fields that are not final,
 * and exposes only the list. The class overrides toString but not equals or hashCode, so instances
 * compare by identity.
 */
package multimedia.custom.keyboard.api;

import java.io.Serializable;
import java.util.List;

import u5.b_2;

public class KeyboardDataModel implements Serializable {

	@b_2("alldata")
	private List<AlldataItem> alldata;

	@b_2("error")
	private boolean error;

	@b_2("message")
	private String message;

	public final List<AlldataItem> getAlldata() {
		return this.alldata;
	}

	@Override
	public final String toString() {
		// Because error is a primitive boolean, it prints as false when nothing has set it.
		StringBuilder sb = new StringBuilder("KeyboardDataModel{,alldata = '");
		sb.append(this.alldata);
		sb.append("',error = '");
		sb.append(this.error);
		sb.append("',message = '");
		sb.append(this.message);
		sb.append("'}");
		return sb.toString();
	}
}
