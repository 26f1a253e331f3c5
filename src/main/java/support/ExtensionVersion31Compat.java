/*
 * Reads the device's version of SDK extension 31 through SdkExtensions.
 */
package support;

import android.os.ext.SdkExtensions;

public final class ExtensionVersion31Compat {

	public static int getSdkExtensionVersion31() {
		return SdkExtensions.getExtensionVersion(31);
	}
}
