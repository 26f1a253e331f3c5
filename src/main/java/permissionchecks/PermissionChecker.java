/*
 * Wraps one activity so callers can ask, permission by permission, whether it is granted right
 * now; of() is the only way to build one.
 */
package permissionchecks;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Tells whether the given activity holds a runtime permission. */
public final class PermissionChecker<T extends Activity> {
    private final T activity;

    private PermissionChecker(final T activity) {
        this.activity = activity;
    }

    public static <T extends Activity> PermissionChecker<T> of(final T activity) {
        return new PermissionChecker<>(activity);
    }

    public final boolean hasPermission(final String permission) {
        // Any answer other than PERMISSION_GRANTED, a denial included, comes back as false.
        return ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
