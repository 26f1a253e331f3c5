package callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback whose answer the app does not need (a download-count report, a list's selection
 * hook); kind tells which caller it serves.
 */
public final class ItemCallback implements Callback<Object> {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
    }
}
