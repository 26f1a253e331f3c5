package responses;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.api.KeyboardDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the old home screen's trending section (FetchTrendingKeyboards, tag showTrendingKeyboards).
 */
public final class TrendingCallback implements Callback<KeyboardDataModel> {
    public final MainActivity activity;

    public TrendingCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        final KeyboardDataModel body = response.body();
        // Cleared first, so a reload replaces the section instead of adding to it.
        this.activity.stickerList.clear();
        if (body != null && body.getAlldata() != null) {
            this.activity.stickerList.addAll(body.getAlldata());
        }
        // 8 is View.GONE: an empty answer hides the section.
        this.activity.binding.trendingLayout.setVisibility(this.activity.stickerList.isEmpty() ? 8 : 0);
        if (this.activity.stickerAdapter != null) {
            this.activity.stickerAdapter.notifyDataSetChanged();
        }
        this.activity.isStickerLoaded = true;
        MainActivity.updateLoadingState(this.activity);
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        // Counted as loaded even on failure, so the loading UI still clears.
        this.activity.isStickerLoaded = true;
        this.activity.binding.trendingLayout.setVisibility(8);
        MainActivity.updateLoadingState(this.activity);
    }
}
