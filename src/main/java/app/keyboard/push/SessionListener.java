/*
 * Adapts one stored target object to several unrelated callback interfaces, and each method casts
 * that target to the one type it needs. An instance therefore works only for the interface whose
 * type matches its target. The methods cover four jobs: reading a value, registering a callback on
 * a registry under its lock, encoding a session event to bytes, and scheduling pending work. A
 * fifth handles a camera capture result by sending the captured image on to cropping or showing an
 * error toast.
 */
package app.keyboard.push;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class SessionListener implements r3.f_2, p2.b_2.a_2, e2.g_2, u4.b_2, ActivityResultCallback<ActivityResult>
{
    /**
     * Kept as Object and cast inside each method, so calling a method whose expected type differs
     * from the stored target fails with ClassCastException.
     */
    public final Object target;

    public SessionListener(Object target)
    {
        this.target = target;
    }

    public Object c()
    {
        return ((o2.d_2)this.target).a();
    }

    public void d(u4.a_2 callback)
    {
        r4.a_2 registry = (r4.a_2)this.target;
        // The registry's monitor makes the type check on b, the add to c and the forwarding call
        // one step with respect to other synchronized users. When b is a u4.c_2 the callback is
        // also kept in c, and b.d receives it in every case.
        synchronized (registry)
        {
            if (registry.b instanceof u4.c_2)
            {
                registry.c.add(callback);
            }

            registry.b.d(callback);
        }
    }

    @Override
    public Object apply(Object event)
    {
        p5.x_2 sessionEvent = (p5.x_2)event;
        ((R1.b_2)this.target).getClass();
        p5.y_2.a.getClass();
        // The event is first encoded to text and logged at debug level under the EventGDTLogger
        // tag. It is then converted to bytes in UTF-8, and those bytes
        // are what apply returns.
        String encoded = p5.y_2.b.a(sessionEvent);
        X5.i.e("SessionEvents.SESSION_EVENT_ENCODER.encode(value)", encoded);
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        byte[] bytes = encoded.getBytes(kotlin.text.Charsets.UTF_8);
        X5.i.e("this as java.lang.String).getBytes(charset)", bytes);
        return bytes;
    }

    public void j(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) obj;
        // Returns without scheduling unless the messaging target's f.b() check passes and the
        // dispatcher's pending queue yields a non-null entry.
        if (!firebaseMessaging.f.b() || coroutineDispatchers.pendingQueue.a() == null) {
            return;
        }
        boolean alreadyScheduled;
        // The scheduled flag is read while holding the dispatcher's monitor, so the check sees the
        // value last written under that lock.
        synchronized (coroutineDispatchers) {
            alreadyScheduled = coroutineDispatchers.scheduled;
        }
        if (alreadyScheduled) {
            return;
        }
        // Runs only when nothing is already scheduled, and passes a delay of zero.
        coroutineDispatchers.schedule(0L);
    }

    public void onActivityResult(ActivityResult obj) {
        ActivityResult result = obj;
        int defaultValue = CustomKeyboardActivity.defaultValue;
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
