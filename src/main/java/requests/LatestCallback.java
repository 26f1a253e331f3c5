package requests;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.api.KeyboardDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the old home screen's latest section (FetchLatestKeyboards, tag showLatest). kind is the
 * number the screen passes (5).
 */
public final class LatestCallback implements Callback<KeyboardDataModel> {
    public final int kind;
    public final MainActivity activity;

    public LatestCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        final KeyboardDataModel body = response.body();
        // Cleared first, so a reload replaces the section instead of adding to it.
        this.activity.gifList.clear();
        if (body != null && body.getAlldata() != null) {
            this.activity.gifList.addAll(body.getAlldata());
        }
        // 8 is View.GONE: an empty answer hides the section.
        this.activity.binding.latestLayout.setVisibility(this.activity.gifList.isEmpty() ? 8 : 0);
        if (this.activity.gifAdapter != null) {
            this.activity.gifAdapter.notifyDataSetChanged();
        }
        this.activity.isGifLoaded = true;
        MainActivity.updateLoadingState(this.activity);
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        // Counted as loaded even on failure, so the loading UI still clears.
        this.activity.isGifLoaded = true;
        this.activity.binding.latestLayout.setVisibility(8);
        MainActivity.updateLoadingState(this.activity);
    }
}
