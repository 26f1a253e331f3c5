/*
 * Handles three unrelated callbacks through one object whose meaning depends on which callback
 * fires. One passes the target to IntentCompletionHandler as an Intent. Another forwards a task's
 * outcome into a completion source. The activity-result callback takes a cropped image path and
 * stores it as the photo background in the keyboard view's theme model. It then reloads the
 * background image and the preview, and clears the selection in every background adapter.
 */
package app.keyboard.push;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import app.ads.nativecache.ThemeUtils;
import app.binding.KeyboardBackgroundBinding;
import app.binding.KeyboardLayoutBinding;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.ColorBgAdapter;
import keyboard.adapters.GradientBgAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

/**
 * Each callback casts target to its own type, so an instance works only through the callback that
 * matches the object it was built with; calling another one raises ClassCastException.
 */
public final class ImageCropResultHandler implements r3.d_2, ActivityResultCallback<ActivityResult>, r3.a_2 {

    public final Object target;

    public ImageCropResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void f(r3.i task) {
        // The task argument is ignored; only the stored target is passed on.
        IntentCompletionHandler.complete((Intent) target);
    }

    // Forwards the task's result or exception to the completion source held as target
    @Override
    public Object g(r3.i task) {
        boolean successful = task.l();
        r3.j_2 completion = (r3.j_2) this.target;
        // A failed task with a null exception forwards nothing, and the method always returns
        // null. Success goes to d and failure to c, unlike ResultDispatcher.g, which uses b and a.
        if (successful) {
            completion.d(task.h());
        } else if (task.g() != null) {
            completion.c(task.g());
        }
        return null;
    }

    // When the crop screen returns RESULT_OK with a cropPath extra, the cropped image becomes
    // the keyboard background, the preview is refreshed and all adapter selections are cleared.
    @Override
    public void onActivityResult(ActivityResult result) {
        ActivityResult it = result;
        int defaultIndex = KeyboardBackgroundActivity.defaultIndex;
        KeyboardBackgroundActivity this$0 = (KeyboardBackgroundActivity) this.target;
        X5.i.f("this$0", this$0);
        X5.i.f("it", it);
        // -1 is Activity.RESULT_OK; any other result code, or a missing intent or cropPath extra,
        // leaves the background unchanged.
        if (it.getResultCode() == -1) {
            Intent data = it.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("cropPath");
                if (stringExtra != null) {
                    // Splits the path at the last slash: if it is at index 10, imageName is
                    // everything from index 11 on and parentPath is indices 0 through 9, so the
                    // separator lands in neither part.
                    String imageName = stringExtra.substring(stringExtra.lastIndexOf("/") + 1);
                    X5.i.e("substring(...)", imageName);
                    String parentPath = stringExtra.substring(0, stringExtra.lastIndexOf("/"));
                    X5.i.e("substring(...)", parentPath);
                    KeyboardBackgroundBinding binding = this$0.binding;
                    if (binding == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    // Each of the three setters is skipped when the theme model is absent; the
                    // type, folder and file name must all be set before loadBackground reads the
                    // model further down.
                    ThemeJsonDataModel themeJsonDataModel = binding.keyboardLayout.keyboardView.getThemeJsonDataModel();
                    if (themeJsonDataModel != null) {
                        themeJsonDataModel.setBgType(BgType.PHOTO_GIF);
                    }
                    KeyboardBackgroundBinding binding1 = this$0.binding;
                    if (binding1 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    ThemeJsonDataModel themeJsonDataModel1 = binding1.keyboardLayout.keyboardView.getThemeJsonDataModel();
                    if (themeJsonDataModel1 != null) {
                        themeJsonDataModel1.setBgFolder(parentPath);
                    }
                    KeyboardBackgroundBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    ThemeJsonDataModel themeJsonDataModel2 = binding2.keyboardLayout.keyboardView.getThemeJsonDataModel();
                    if (themeJsonDataModel2 != null) {
                        themeJsonDataModel2.setBgFileName(imageName);
                    }
                    KeyboardBackgroundBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    KeyboardLayoutBinding keyboardLayout = binding3.keyboardLayout;
                    AppCompatImageView ivBackground = keyboardLayout.ivBackground;
                    if (binding3 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    // Unlike the setters above, this step does not skip when the model is absent.
                    ThemeJsonDataModel themeJsonDataModel3 = keyboardLayout.keyboardView.getThemeJsonDataModel();
                    X5.i.c(themeJsonDataModel3);
                    ThemeUtils.loadThemePreview(ivBackground, themeJsonDataModel3);
                    // The preview is refreshed only after the image view has been loaded from the
                    // updated model.
                    this$0.refreshKeyboard();
                    ColorBgAdapter colorBgAdapter = this$0.colorBgAdapter;
                    if (colorBgAdapter == null) {
                        X5.i.k("colorBgAdapter");
                        throw null;
                    }
                    // -1 marks no selected entry, so none of the color, gradient or preset lists
                    // shows a highlight while a custom photo is the background. A missing adapter
                    // stops the sequence at that point, leaving earlier adapters cleared and later
                    // ones untouched.
                    colorBgAdapter.clearSelection(-1);
                    GradientBgAdapter gradientBgAdapter = this$0.gradientBgAdapter;
                    if (gradientBgAdapter == null) {
                        X5.i.k("gradientBgAdapter");
                        throw null;
                    }
                    gradientBgAdapter.clearSelection(-1);
                    BackgroundAdapter backgroundAdapter = this$0.backgroundAdapter;
                    if (backgroundAdapter == null) {
                        X5.i.k("backgroundAdapter");
                        throw null;
                    }
                    backgroundAdapter.setSelectedPosition(-1);
                    HomeBackgroundAdapter homeBackgroundAdapter = this$0.homeBackgroundAdapter;
                    if (homeBackgroundAdapter == null) {
                        X5.i.k("homeBackgroundAdapter");
                        throw null;
                    }
                    homeBackgroundAdapter.setSelectedPosition(-1);
                }
            }
        }
    }
}
