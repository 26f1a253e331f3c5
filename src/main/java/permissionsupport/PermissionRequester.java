package permissionsupport;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks the system about runtime permissions on behalf of one activity. */
public final class PermissionRequester {
    private final Activity activity;

    private PermissionRequester(final Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester from(final Activity activity) {
        return new PermissionRequester(activity);
    }

    /** False once the user has refused the permission for good (or before it was ever asked). */
    public final boolean shouldShowRationale(final String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permission);
    }
}
