/*
 * A single callback class whose integer mode picks which behaviour g and onActivityResult run,
 * while the other methods ignore mode. One path turns a messaging registration Bundle into a token
 * string or a specific IOException. Another forwards a task's outcome to a completion object.
 * Others reload a home fragment, or handle a picked background image by opening the crop screen or
 * showing a toast. Checked exceptions leave g and onActivityResult through sneakyThrow unchanged.
 */
package app.keyboard.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.io.InputStream;

import app.base.HomeFragment;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;

public final class UpdateInfoCallback implements r3.a_2, p2.b_2.a_2, ActivityResultCallback<ActivityResult>, r3.f_2, SwipeRefreshLayout.OnRefreshListener
{
    /**
     * In g, mode 0 selects Bundle parsing and any other value selects forwarding. In
     * onActivityResult, mode 3 selects the background picker and any other value selects the
     * creation viewer.
     */
    public final int mode;
    public final Object target;

    public UpdateInfoCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        X5.i.f("this$0", homeFragment);
        // Runs when a swipe refresh is triggered and delegates to the fragment's own reload.
        homeFragment.reload();
    }

    public Object c() {
        ((n2.m_2) this.target).i.f();
        return null;
    }

    public Object g(r3.i iVar) {
        try {
            switch (mode) {
                case 0:
                    ((ViewKeyboardThemeBinding) this.target).getClass();
                    // A null bundle is reported as SERVICE_NOT_AVAILABLE, the same code used for a
                    // bundle holding no recognised key.
                    Bundle bundle = (Bundle) iVar.i();
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // The keys are checked in a fixed order: registration_id first, then
                    // unregistered, then error. A bundle carrying both an id and an error
                    // therefore still yields the id.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId != null) {
                        return registrationId;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String error = bundle.getString("error");
                    // An error value of "RST" becomes INSTANCE_ID_RESET, and any other non-null
                    // error becomes the message of the thrown IOException.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                default:
                    // A successful task passes its result to d, a failed task passes its exception
                    // to c, and a task with neither leaves the target untouched.
                    if (iVar.l()) {
                        ((r3.j_2) this.target).d(iVar.h());
                    } else if (iVar.g() != null) {
                        ((r3.j_2) this.target).c(iVar.g());
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged, so the IOExceptions above reach the caller
            // even though g declares none.
            throw sneakyThrow(thrown);
        }
    }

    public void j(Object obj) {
        int i2 = MainActivity.DEFAULT_FLAG;
        ((MainSuccessListener) this.target).j(obj);
    }

    public void onActivityResult(ActivityResult obj) {
        try {
            switch (mode) {
                case 3:
                    ActivityResult result = obj;
                    int defaultIndex = KeyboardBackgroundActivity.defaultIndex;
                    KeyboardBackgroundActivity keyboardBackgroundActivity = (KeyboardBackgroundActivity) this.target;
                    X5.i.f("this$0", keyboardBackgroundActivity);
                    X5.i.f("it", result);
                    Intent resultData = result.getData();
                    // Every failure path in this case shows the same toast: no result intent, a
                    // result code other than -1, a null data URI, or a URI that cannot be opened.
                    if (resultData != null) {
                        if (result.getResultCode() == -1) {
                            Uri data = resultData.getData();
                            if (data != null) {
                                try {
                                    // Failure to take a persistable grant is ignored, because the
                                    // readability check below decides whether to continue.
                                    keyboardBackgroundActivity.getContentResolver().takePersistableUriPermission(data, 3);
                                } catch (Exception ignored) {
                                }
                                InputStream inputStream = null;
                                try {
                                    // The stream is opened only to test that the picked URI can be
                                    // read; if opening throws, the stream stays null and a toast
                                    // is shown.
                                    inputStream = keyboardBackgroundActivity.getContentResolver().openInputStream(data);
                                } catch (Exception ignored) {
                                }
                                if (inputStream != null) {
                                    Activity context = keyboardBackgroundActivity.context;
                                    if (context == null) {
                                        X5.i.k("context");
                                        throw null;
                                    }
                                    // The crop screen receives the picked URI itself as a string
                                    // under cropPath.
                                    Intent putExtra = new Intent(context, CropActivity.class).putExtra("cropPath", data.toString());
                                    X5.i.e("putExtra(...)", putExtra);
                                    keyboardBackgroundActivity.cropLauncher.launch(putExtra);
                                    // The probe stream is closed only after the crop launch is
                                    // requested; an IOException from close leaves through
                                    // sneakyThrow.
                                    inputStream.close();
                                    return;
                                }
                                Activity context = keyboardBackgroundActivity.context;
                                if (context == null) {
                                    X5.i.k("context");
                                    throw null;
                                }
                                Toast.makeText(context, keyboardBackgroundActivity.getString(R.string.remove_background_txt_45), 0).show();
                                return;
                            }
                            Activity context = keyboardBackgroundActivity.context;
                            if (context == null) {
                                X5.i.k("context");
                                throw null;
                            }
                            Toast.makeText(context, keyboardBackgroundActivity.getString(R.string.remove_background_txt_45), 0).show();
                            return;
                        }
                        Activity context = keyboardBackgroundActivity.context;
                        if (context == null) {
                            X5.i.k("context");
                            throw null;
                        }
                        Toast.makeText(context, keyboardBackgroundActivity.getString(R.string.remove_background_txt_45), 0).show();
                        return;
                    }
                    Activity context = keyboardBackgroundActivity.context;
                    if (context == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    Toast.makeText(context, keyboardBackgroundActivity.getString(R.string.remove_background_txt_45), 0).show();
                    return;
                default:
                    ActivityResult activityResult = obj;
                    int defaultInt = ViewMyCreationKeyboardActivity.DEFAULT_INT;
                    ViewMyCreationKeyboardActivity viewMyCreationKeyboardActivity = (ViewMyCreationKeyboardActivity) this.target;
                    X5.i.f("this$0", viewMyCreationKeyboardActivity);
                    X5.i.f("it", activityResult);
                    // A result code of -1 closes the viewer; any other code leaves it open.
                    if (activityResult.getResultCode() == -1) {
                        viewMyCreationKeyboardActivity.finish();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
