package permissions;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Hands the outcome of a runtime permission request to the screen that asked for it. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Told which of the requested permissions were refused. */
    public interface PermissionCallback {
        void onPermissionsDenied(List<String> perms);
    }

    /** Also told which of the requested permissions were granted. */
    public interface PermissionListener extends PermissionCallback {
        void onPermissionsGranted(ArrayList<?> list);
    }

    /** Splits the results into granted and refused permissions and reports each list that is not empty. */
    public static void handleResult(final int requestCode, final String[] permissions, final int[] grantResults, final PermissionCallback callback) {
        final ArrayList<String> granted = new ArrayList<>();
        final ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty() && callback instanceof PermissionListener) {
            ((PermissionListener) callback).onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(denied);
        }
    }
}
