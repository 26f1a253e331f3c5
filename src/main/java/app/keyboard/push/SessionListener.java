/*
 * Handles a camera capture result by sending the captured image on to cropping or showing an error
 * toast. The value-reading, registry, session-encoding and scheduling callbacks of this merged
 * class are library internals no app code uses; they are left out.
 */
package app.keyboard.push;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class SessionListener implements ActivityResultCallback<ActivityResult>
{
    /**
     * Kept as Object and cast in onActivityResult, so a target that is not a
     * CustomKeyboardActivity fails with ClassCastException.
     */
    public final Object target;

    public SessionListener(Object target)
    {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult result = obj;
        CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) this.target;
        X5.i.f("this$0", customKeyboardActivity);
        X5.i.f("it", result);
        // Only a result code of -1 is handled; any other code returns silently, with no toast.
        if (result.getResultCode() == -1) {
            File file = customKeyboardActivity.cameraImageFile;
            String absolutePath = file != null ? file.getAbsolutePath() : null;
            if (absolutePath != null) {
                // The captured file path must be non-empty, must exist on disk and must pass
                // ThemeUtils.isValidImage. A failed check, like a missing cameraImageFile, shows
                // the same toast.
                if (!absolutePath.equals("") && new File(absolutePath).exists() && ThemeUtils.isValidImage(absolutePath)) {
                    // Any exception while taking a persistable grant on the result intent's data
                    // URI is swallowed, so the crop screen still opens.
                    try {
                        ContentResolver contentResolver = customKeyboardActivity.getContentResolver();
                        Intent intent = result.getData();
                        X5.i.c(intent);
                        Uri data = intent.getData();
                        X5.i.c(data);
                        contentResolver.takePersistableUriPermission(data, 3);
                    } catch (Exception ignored) {
                    }
                    CustomKeyboardActivity context = customKeyboardActivity.activityContext;
                    // When activityContext is null this branch always ends by throwing.
                    if (context == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    Intent cropIntent = new Intent(context, CropActivity.class);
                    Uri uri = customKeyboardActivity.cameraImageUri;
                    if (uri == null) {
                        X5.i.k("bgUri");
                        throw null;
                    }
                    // The crop screen receives cameraImageUri as a string under the cropPath
                    // extra, not the data URI from the result intent.
                    Intent putExtra = cropIntent.putExtra("cropPath", uri.toString());
                    X5.i.e("putExtra(...)", putExtra);
                    customKeyboardActivity.cropLauncher.launch(putExtra);
                } else {
                    CustomKeyboardActivity context = customKeyboardActivity.activityContext;
                    if (context == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    Toast.makeText(context, customKeyboardActivity.getString(R.string.remove_background_txt_45), 0).show();
                }
            } else {
                CustomKeyboardActivity context = customKeyboardActivity.activityContext;
                if (context == null) {
                    X5.i.k("context");
                    throw null;
                }
                Toast.makeText(context, customKeyboardActivity.getString(R.string.remove_background_txt_45), 0).show();
            }
        }
    }
}
