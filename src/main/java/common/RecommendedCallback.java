package common;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.api.KeyboardDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the old home screen's recommended list (FetchRecommendedKeyboard by tag
 * showRecommendedKeyboard). kind is the number the screen passes (23).
 */
public final class RecommendedCallback implements Callback<KeyboardDataModel> {
    public final int kind;
    public final MainActivity activity;

    public RecommendedCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        final KeyboardDataModel body = response.body();
        // Cleared first, so a reload replaces the section instead of adding to it.
        this.activity.subCategoryList.clear();
        if (body != null && body.getAlldata() != null) {
            this.activity.subCategoryList.addAll(body.getAlldata());
        }
        if (this.activity.subCategoryAdapter != null) {
            this.activity.subCategoryAdapter.notifyDataSetChanged();
        }
        this.activity.isSubSelected = true;
        MainActivity.updateLoadingState(this.activity);
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        // Counted as loaded even on failure, so the loading UI still clears.
        this.activity.isSubSelected = true;
        MainActivity.updateLoadingState(this.activity);
    }
}
