/*
 * Retrofit callback that replaces the recommended-theme list of a ThemesForYouActivity with the
 * server's items and then refreshes that list's adapter.
 */
package app.loaders;

import java.util.List;

import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.KeyboardDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills the recommended-themes list (kind 6: ThemesForYouActivity) from the server's answer. */
public final class LatestLoadListener implements Callback<KeyboardDataModel> {
    public final int kind;
    public final Object target;

    public LatestLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        // The cast does not look at kind, so target must be a ThemesForYouActivity or a
        // ClassCastException is thrown.
        final ThemesForYouActivity activity = (ThemesForYouActivity) this.target;
        final KeyboardDataModel body = response.body();
        // A null body, which Retrofit gives for an error status, or a missing alldata list leaves
        // the current list as it is instead of clearing it.
        final List<AlldataItem> items = body != null ? body.getAlldata() : null;
        // A finishing screen is skipped, so the adapter of a closing activity is not refreshed.
        if (items != null && !activity.isFinishing()) {
            activity.recommendedThemes.clear();
            activity.recommendedThemes.addAll(items);
            activity.recommendedThemeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        // A lost connection is reported by the screen's network dialog.
    }
}
