/*
 * Routes several callback types through one class whose target is read as a different type per
 * callback. One path fetches a provider's component and hands it to the target's b field. Another
 * completes a bound service request, and another forwards a task outcome into a completion source.
 * The activity-result path either checks a picked background image and launches CropActivity with
 * its URI, or shows the data privacy dialog in MainNewActivity.
 */
package app.keyboard.push;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;

// Shared callback class; kind selects which activity result is handled.
public final class ResultDispatcher implements r3.d_2, N4.a_2.a_3, ActivityResultCallback<ActivityResult>, r3.a_2 {

    /**
     * Read only by onActivityResult: 3 selects the keyboard background image flow, and every other
     * value selects the MainNewActivity flow. IntentBinder builds instances with 0 and relies on
     * the other callbacks, which ignore kind.
     */
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(N4.b_2 provider) {
        s4.b_2 b_2 = (s4.b_2) this.target;
        b_2.getClass();
        String tag = "FirebaseCrashlytics";
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Crashlytics native component now available.", null);
        }
        // The provider's value is fetched immediately and handed to set on the target's b field.
        s4.a_2 a_2 = (s4.a_2) provider.get();
        b_2.b.set(a_2);
    }

    /**
     * Completes the request's task with null whatever the outcome of the task argument, so a
     * failure inside intent handling is not reported back through this path.
     */
    @Override
    public void f(r3.i task) {
        ((ServiceBinding.Request) this.target).taskCompletion.d(null);
    }

    // Forwards the task's result or exception to the completion source held as target
    @Override
    public Object g(r3.i task) {
        boolean successful = task.l();
        r3.j_2 completion = (r3.j_2) this.target;
        // Uses b for the result and a for the exception; a failed task with a null exception
        // forwards nothing.
        if (successful) {
            completion.b(task.h());
        } else if (task.g() != null) {
            completion.a(task.g());
        }
        return null;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Object target = this.target;
        int kind = this.kind;
        ActivityResult it = result;
        switch (kind) {
            case 3:
                {
                    int defaultIndex = KeyboardBackgroundActivity.defaultIndex;
                    KeyboardBackgroundActivity this$0 = (KeyboardBackgroundActivity) target;
                    X5.i.f("this$0", this$0);
                    X5.i.f("it", it);
                    // Only a RESULT_OK (-1) pick is processed; a cancelled pick does nothing and
                    // shows no message.
                    if (it.getResultCode() == -1) {
                        File file = this$0.tempImageFile;
                        String absolutePath;
                        if (file != null) {
                            absolutePath = file.getAbsolutePath();
                        } else {
                            absolutePath = null;
                        }
                        if (absolutePath != null) {
                            // The path must be non-empty, name an existing file and pass
                            // ThemeUtils.isValidImage. A null bgFile and each failed check lead to
                            // the same toast.
                            if (!absolutePath.equals("") && new File(absolutePath).exists() && ThemeUtils.isValidImage(absolutePath)) {
                                // Any exception in this block, including one from a missing intent
                                // or URI, is swallowed, so the crop screen still opens without the
                                // persisted permission.
                                try {
                                    // Keep read and write access to the picked image
                                    ContentResolver contentResolver = this$0.getContentResolver();
                                    Intent data = it.getData();
                                    X5.i.c(data);
                                    Uri uri = data.getData();
                                    X5.i.c(uri);
                                    contentResolver.takePersistableUriPermission(uri, 3);
                                } catch (Exception ignored) {}
                                KeyboardBackgroundActivity context = this$0.context;
                                if (context == null) {
                                    X5.i.k("context");
                                    throw null;
                                }
                                Intent intent = new Intent(context, CropActivity.class);
                                Uri bgUri = this$0.cameraUri;
                                if (bgUri == null) {
                                    X5.i.k("bgUri");
                                    throw null;
                                }
                                // The extra carries bgUri as a string under cropPath, the same key
                                // ImageCropResultHandler reads back from its result.
                                Intent cropIntent = intent.putExtra("cropPath", bgUri.toString());
                                X5.i.e("putExtra(...)", cropIntent);
                                this$0.cropLauncher.launch(cropIntent);
                            } else {
                                KeyboardBackgroundActivity context = this$0.context;
                                if (context == null) {
                                    X5.i.k("context");
                                    throw null;
                                }
                                Toast.makeText(context, this$0.getString(2131820865), 0).show();
                            }
                        } else {
                            KeyboardBackgroundActivity context = this$0.context;
                            if (context == null) {
                                X5.i.k("context");
                                throw null;
                            }
                            Toast.makeText(context, this$0.getString(2131820865), 0).show();
                        }
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 3 shows the privacy dialog regardless of the result code
                    // or returned data.
                    int defaultState = MainNewActivity.DEFAULT_STATE;
                    MainNewActivity this$0 = (MainNewActivity) target;
                    X5.i.f("this$0", this$0);
                    X5.i.f("it", it);
                    this$0.showDataPrivacyDialog(this$0);
                    return;
                }
        }
    }
}
