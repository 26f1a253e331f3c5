/*
 * Bridges two UI events of CustomKeyboardActivity: seek bar moves and the result of an image pick.
 * A seek value becomes an integer that drives the shown label, the color filter on the preview
 * background and the theme model's stored value, and then the preview is refreshed. A picked image
 * is checked by opening its URI and, if that works, is handed to CropActivity through the
 * activity's cropLauncher. Every failure case shows the same short toast. All state that is read
 * or written lives on the activity and is reached through its binding and activityContext, which
 * must be set before either event arrives.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.InputStream;

import app.ads.nativecache.ThemeUtils;
import app.binding.ActivityBinding;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.StartPointSeekBar;

public final class ImagePickerCallback implements ActivityResultCallback<ActivityResult>, StartPointSeekBar.OnSeekBarChangeListener {
    public final CustomKeyboardActivity activity;

    public ImagePickerCallback(CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onValueChanged(double d) {
        int i = CustomKeyboardActivity.defaultValue;
        X5.i.f("this$0", activity);
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            X5.i.k("binding");
            throw null;
        }
        // The cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3. This one integer
        // feeds the label, the filter and the model, so the three always agree.
        int value = (int) d;
        String text = String.valueOf(value);
        binding.tvSeekValue.setText(text);
        ColorMatrixColorFilter filter = ThemeUtils.createColorFilter(value);
        ActivityBinding binding2 = activity.binding;
        if (binding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        binding2.keyboardPreview.iconOne.setColorFilter(filter);
        ActivityBinding binding3 = activity.binding;
        if (binding3 == null) {
            X5.i.k("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel = binding3.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        // With no theme model loaded, the value only reaches the label and the filter and is not
        // stored.
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setColorFilterValue(value);
        }
        // Called last, once the label, filter and model already hold the new value.
        activity.refreshPreview();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        try {
            ActivityResult it = (ActivityResult) result;
            int i = CustomKeyboardActivity.defaultValue;
            X5.i.f("this$0", activity);
            X5.i.f("it", it);
            Intent data = it.getData();
            // Goes on only when an Intent came back and the result code equals -1. Any other outcome falls
            // through to the toast at the end.
            if (data != null && it.getResultCode() == -1) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    try {
                        // 3 combines the read and write URI grant flags so the grant can persist.
                        // A provider that refuses a persistable grant throws; that exception is
                        // ignored and the pick still goes on.
                        int flag = 3;
                        activity.getContentResolver().takePersistableUriPermission(selectedImageUri, flag);
                    } catch (Exception ignored) {
                    }

                    InputStream inputStream;
                    try {
                        // The stream is opened only to test that the image can be read. A null
                        // result or any exception leads to the toast.
                        inputStream = activity.getContentResolver().openInputStream(selectedImageUri);
                    } catch (Exception e) {
                        inputStream = null;
                    }

                    if (inputStream != null) {
                        Context context = activity.activityContext;
                        if (context == null) {
                            X5.i.k("context");
                            throw null;
                        }
                        String key = "cropPath";
                        String uri = selectedImageUri.toString();
                        Intent intent = new Intent(context, CropActivity.class).putExtra(key, uri);
                        X5.i.e("putExtra(...)", intent);

                        // The URI travels as a string under cropPath. The test stream is closed
                        // only after the crop launch, and an IOException from close leaves through
                        // the outer catch.
                        activity.cropLauncher.launch(intent);
                        inputStream.close();
                    } else {
                        Context context = activity.activityContext;
                        if (context == null) {
                            X5.i.k("context");
                            throw null;
                        }
                        Toast.makeText(context, activity.getString(R.string.unable_to_process_selected_image), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context context = activity.activityContext;
                    if (context == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    Toast.makeText(context, activity.getString(R.string.unable_to_process_selected_image), Toast.LENGTH_SHORT).show();
                }
            } else {
                Context context = activity.activityContext;
                if (context == null) {
                    X5.i.k("context");
                    throw null;
                }
                Toast.makeText(context, activity.getString(R.string.unable_to_process_selected_image), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            // This throw only satisfies the compiler, since sneakyThrow always throws the original
            // Throwable itself.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException of close) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
