/*
 * Handles the splash screen's template request. A body with a data list opens
 * ViewKeyboardThemeActivity on the list's first item, marked as coming from a template. Every
 * other outcome marks the template request done and calls checkAndProceed on the splash activity:
 * a failure, an empty body, a missing list or an exception while reading.
 */
package app.actions;

import android.content.Intent;
import android.view.KeyEvent;

import java.util.List;

import multimedia.custom.keyboard.activity.SplashActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.KeyboardDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsetsAndCallListener implements Callback<KeyboardDataModel> {

    /**
     * Must be a SplashActivity, because both callbacks cast it; any other type fails with a
     * ClassCastException.
     */
    public final KeyEvent.Callback view;

    public InsetsAndCallListener(KeyEvent.Callback callback) {
        this.view = callback;
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        X5.i.f("call", call);
        SplashActivity splashActivity = (SplashActivity) this.view;
        splashActivity.isTemplateRequestDone = true;
        splashActivity.checkAndProceed();
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        SplashActivity splashActivity = (SplashActivity) this.view;
        X5.i.f("call", call);
        try {
            KeyboardDataModel keyboardDataModel = response.body();
            if (keyboardDataModel != null) {
                List<AlldataItem> allData = keyboardDataModel.getAlldata();
                if (allData != null) {
                    // An empty list makes get(0) throw; the catch below then treats it like a
                    // failed request.
                    splashActivity.startActivity(new Intent(splashActivity, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", allData.get(0)).putExtra("fromTemplate", true));
                }
            }
            splashActivity.isTemplateRequestDone = true;
            // checkAndProceed is called here only when no theme screen was started, so after the
            // theme screen is launched it is not also called from this path.
            if (keyboardDataModel == null || keyboardDataModel.getAlldata() == null) {
                splashActivity.checkAndProceed();
            }
        } catch (Exception e) {
            splashActivity.isTemplateRequestDone = true;
            splashActivity.checkAndProceed();
        }
    }
}
