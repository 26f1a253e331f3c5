package requests;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.api.KeyboardDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the old home screen's popular section (FetchTemplates, tag showPopuler). kind is the number
 * the screen passes (29).
 */
public final class PopularCallback implements Callback<KeyboardDataModel> {
    public final int kind;
    public final MainActivity activity;

    public PopularCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        final KeyboardDataModel body = response.body();
        // Cleared first, so a reload replaces the section instead of adding to it.
        this.activity.emojiList.clear();
        if (body != null && body.getAlldata() != null) {
            this.activity.emojiList.addAll(body.getAlldata());
        }
        // 8 is View.GONE: an empty answer hides the section.
        this.activity.binding.popularLayout.setVisibility(this.activity.emojiList.isEmpty() ? 8 : 0);
        if (this.activity.emojiAdapter != null) {
            this.activity.emojiAdapter.notifyDataSetChanged();
        }
        this.activity.isEmojiLoaded = true;
        MainActivity.updateLoadingState(this.activity);
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        // Counted as loaded even on failure, so the loading UI still clears.
        this.activity.isEmojiLoaded = true;
        this.activity.binding.popularLayout.setVisibility(8);
        MainActivity.updateLoadingState(this.activity);
    }
}
