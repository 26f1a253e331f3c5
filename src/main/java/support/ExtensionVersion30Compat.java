/*
 * Reads the device's version of SDK extension 30; noop does nothing.
 */
package support;

import android.os.ext.SdkExtensions;

public final class ExtensionVersion30Compat {

	public static int getSdkExtensionVersion30() {
		return SdkExtensions.getExtensionVersion(30);
	}

	public static void noop() {
	}
}
