/*
 * Handles the server's theme list reply for two view-all screens. The kind given at construction
 * picks the screen type that target is cast to. onResponse swaps that screen's item list for the
 * returned themes and refreshes its adapter. Both callbacks hide the screen's progress bar, so the
 * spinner goes whether the request succeeds, returns nothing or fails.
 */
package listeners;

import android.view.View;

import java.util.List;

import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.KeyboardDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills a theme list from the server's answer: kind 19 the TrendingViewAllActivity grid, any other
 * kind the LatestTrendingPopularViewAllActivity list.
 */
public final class PopularLoadListener implements Callback<KeyboardDataModel> {
    public final int kind;
    /**
     * Must be a TrendingViewAllActivity when kind is 19 and a LatestTrendingPopularViewAllActivity
     * otherwise, or the casts throw ClassCastException.
     */
    public final Object target;

    public PopularLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
        final KeyboardDataModel body = response.body();
        // Retrofit gives a null body for an unsuccessful HTTP status, so themes is null then and
        // the list on screen is kept.
        final List<AlldataItem> themes = body != null ? body.getAlldata() : null;
        switch (this.kind) {
            case 19: {
                final TrendingViewAllActivity activity = (TrendingViewAllActivity) this.target;
                if (themes != null) {
                    // Clearing and then adding replaces the contents in place; a reply with an
                    // empty list leaves the screen empty.
                    activity.items.clear();
                    activity.items.addAll(themes);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                final LatestTrendingPopularViewAllActivity activity = (LatestTrendingPopularViewAllActivity) this.target;
                if (themes != null) {
                    activity.getItems().clear();
                    activity.getItems().addAll(themes);
                    activity.themesPagingAdapter.notifyDataSetChanged();
                }
                activity.binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
        // On a network or parsing failure only the spinner goes; any items already shown stay.
        switch (this.kind) {
            case 19:
                ((TrendingViewAllActivity) this.target).binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                ((LatestTrendingPopularViewAllActivity) this.target).binding.progressBar.setVisibility(View.GONE);
        }
    }
}
