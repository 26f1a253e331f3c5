/*
 * Keeps the texts and request code it is given and builds a new AlertDialog from them each time
 * show() runs, so nothing carries over between calls and the dialog can be shown again after it
 * closes.
 */
package permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells why a refused permission is needed; the positive button opens the app's settings page
 * for a result under requestCode, the negative one only closes the dialog.
 */
public final class PermissionRationaleDialog {
    private final Activity activity;
    private final String title;
    private final String message;
    private final String positiveButton;
    private final String negativeButton;
    private final int requestCode;

    public PermissionRationaleDialog(final Activity activity, final String title, final String message, final String positiveButton, final String negativeButton, final int requestCode) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.requestCode = requestCode;
    }

    public final void show() {
        // The positive button opens the system details page for this app through a package URI
        // built from the activity's own package name; when the user comes back, the activity's
        // onActivityResult receives requestCode and can check the permission again.
        new AlertDialog.Builder(this.activity)
                .setTitle(this.title)
                .setMessage(this.message)
                .setPositiveButton(this.positiveButton, (dialog, which) -> this.activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null)),
                        this.requestCode))
                .setNegativeButton(this.negativeButton, null)
                .show();
    }
}
