/*
 * Static wrappers over SdkExtensions, ActivityManager and WindowInsets.Builder calls.
 */
package support;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import java.util.List;

public final class SdkCompat {

	public static int getSdkExtensionVersionCurrent() {
		return SdkExtensions.getExtensionVersion(1000000);
	}

	public static List<ApplicationExitInfo> getHistoricalExitReasons(ActivityManager manager) {
		// A null package, pid 0 and limit 0 request every recorded exit of the caller's own
		// package.
		return manager.getHistoricalProcessExitReasons(null, 0, 0);
	}

	/**
	 * type is a WindowInsets.Type bitmask, and every type it names gets the same insets.
	 */
	public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
		builder.setInsets(type, insets);
	}

	public static void noop() {
	}
}
