/*
 * Receives the background categories (fetchBackgroundCategories) for CustomKeyboardActivity. As on
 * the background screen, "Color" and "Gradient" come first, then the server's categories, and the
 * category list is redrawn. Nothing is added when the body or its list is null.
 */
package app.actions;

import java.util.List;

import keyboard.adapters.CategoryAdapter2;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import multimedia.custom.keyboard.api.BackgroundCategoryModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackgroundCategoriesCallback implements Callback<BackgroundCategoryModel> {

    public final CustomKeyboardActivity activity;

    public BackgroundCategoriesCallback(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<BackgroundCategoryModel> call, Response<BackgroundCategoryModel> response) {
        X5.i.f("call", call);
        final BackgroundCategoryModel model = response.body();
        if (model != null) {
            final List<BackgroundCategoryItem> alldata = model.getAlldata();
            if (alldata != null) {
                this.activity.categories.add(0, new BackgroundCategoryItem(0, "Color"));
                this.activity.categories.add(1, new BackgroundCategoryItem(0, "Gradient"));
                this.activity.categories.addAll(alldata);
                final CategoryAdapter2 categoryAdapter = this.activity.categoryAdapter;
                if (categoryAdapter == null) {
                    X5.i.k("categoryAdapter");
                    throw null;
                }
                categoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure(Call<BackgroundCategoryModel> call, Throwable throwable) {
        X5.i.f("call", call);
    }
}
