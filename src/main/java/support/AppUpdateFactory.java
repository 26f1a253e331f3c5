package support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the download-count reports (kind 8 a background, kind 9 a theme): the server counts
 * the download and the app does not use the answer, nor a failure.
 */
public final class AppUpdateFactory implements Callback<Object> {
    public final int kind;

    public AppUpdateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
    }
}
