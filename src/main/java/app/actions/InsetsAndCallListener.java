package app.actions;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import multimedia.custom.keyboard.activity.SplashActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.KeyboardDataModel;

public final class InsetsAndCallListener implements U.A_2, W6.d_2 {

    public final KeyEvent.Callback view;

    public InsetsAndCallListener(KeyEvent.Callback callback) {
        this.view = callback;
    }

    @Override
    public U.c0 d(View targetView, U.c0 insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.view;
        collapsingToolbarLayout.getClass();
        WeakHashMap<View, U.T_2> weakHashMap = U.M_2.a;
        U.c0 newInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(collapsingToolbarLayout.U_3, newInsets)) {
            collapsingToolbarLayout.U_3 = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    @Override
    public void h(W6.b_2 call, Throwable throwable) {
        X5.i.f("call", call);
        SplashActivity splashActivity = (SplashActivity) this.view;
        splashActivity.isTemplateRequestDone = true;
        splashActivity.checkAndProceed();
    }

    @Override
    public void l(W6.b_2 call, W6.y_2 response) {
        SplashActivity splashActivity = (SplashActivity) this.view;
        X5.i.f("call", call);
        try {
            KeyboardDataModel keyboardDataModel = (KeyboardDataModel) response.b;
            if (keyboardDataModel != null) {
                List<AlldataItem> allData = keyboardDataModel.getAllData();
                if (allData != null) {
                    splashActivity.startActivity(new Intent(splashActivity, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", allData.get(0)).putExtra("fromTemplate", true));
                }
            }
            splashActivity.isTemplateRequestDone = true;
        } catch (Exception e) {
            int stable = SplashActivity.$stable;
            splashActivity.checkAndProceed();
        }
    }
}
