/*
 * A single callback class whose integer mode picks which behaviour onActivityResult runs, while
 * onRefresh ignores mode. It reloads a home fragment, handles a picked background image by opening
 * the crop screen or showing a toast, or closes the creation viewer. Checked exceptions leave
 * onActivityResult through sneakyThrow unchanged. The messaging-registration and task callbacks of
 * this merged class are library internals no app code uses; they are left out.
 */
package app.keyboard.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.InputStream;

import app.base.HomeFragment;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;

public final class UpdateInfoCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener
{
    /**
     * In onActivityResult, mode 3 selects the background picker and any other value selects the
     * creation viewer.
     */
    public final int mode;
    public final Object target;

    public UpdateInfoCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        X5.i.f("this$0", homeFragment);
        // Runs when a swipe refresh is triggered and delegates to the fragment's own reload.
        homeFragment.reload();
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        try {
            switch (mode) {
                case 3:
                    ActivityResult result = obj;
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
