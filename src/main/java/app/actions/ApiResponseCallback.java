/*
 * Receives the backgrounds of one category (fetchBackgroundsByCategory), keeps them in the
 * screen's cache under the category name and shows them on the IO dispatcher. Kind 9 serves
 * KeyboardBackgroundActivity, any other kind CustomKeyboardActivity. A failed request only hides
 * the loading view.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityBinding;
import app.binding.KeyboardBackgroundBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.api.BackgroundDataModel;
import multimedia.custom.keyboard.api.BackgroundItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback implements Callback<BackgroundDataModel> {

    public final BaseActivity activity;
    /**
     * Picks the activity type for the casts in both callbacks; any value other than 9 takes the
     * CustomKeyboardActivity branch, so kind and activity must be chosen together.
     */
    public final int kind;
    /**
     * The key under which the fetched list is put into the activity's per-category map.
     */
    public final String categoryName;

    public ApiResponseCallback(BaseActivity activity, int kind, String categoryName) {
        this.activity = activity;
        this.kind = kind;
        this.categoryName = categoryName;
    }

    @Override
    public final void onResponse(Call<BackgroundDataModel> call, Response<BackgroundDataModel> response) {
        // Throws if a null call is passed in, as Kotlin's parameter check does.
        X5.i.f("call", call);
        // The list starts empty and is filled only when both the body and its alldata are
        // non-null, so an error response still caches and shows an empty list for the category;
        // Retrofit gives a null body for non-success codes.
        final ArrayList<BackgroundItem> list = new ArrayList<>();
        final BackgroundDataModel backgroundDataModel = response.body();
        if (backgroundDataModel != null) {
            final List<BackgroundItem> alldata = backgroundDataModel.getAlldata();
            if (alldata != null) {
                list.addAll(alldata);
            }
        }
        switch (this.kind) {
            case 9: {
                // The cast follows kind alone, so kind 9 paired with any other activity throws
                // here, before anything is cached.
                final KeyboardBackgroundActivity keyboardBackgroundActivity = (KeyboardBackgroundActivity) this.activity;
                // The cache entry is written on the callback's thread before the load is launched,
                // and the same list object is passed to the coroutine.
                keyboardBackgroundActivity.itemsByCategory.put(this.categoryName, list);
                // A new IO-dispatcher scope is created for each response and not kept, so nothing
                // in this class cancels the load once it has started.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> BackgroundListLoadCoroutineKt.backgroundListLoadCoroutine(keyboardBackgroundActivity, list, continuation));
                return;
            }
            default: {
                final CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) this.activity;
                customKeyboardActivity.backgroundsByCategory.put(this.categoryName, list);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new BackgroundListLoader(customKeyboardActivity, list).load(continuation));
                return;
            }
        }
    }

    /**
     * Nothing is put into the cache here, so after a failure the category still has no entry and
     * only the loading indicator changes.
     */
    @Override
    public final void onFailure(Call<BackgroundDataModel> call, Throwable throwable) {
        X5.i.f("call", call);
        switch (this.kind) {
            case 9: {
                final KeyboardBackgroundBinding binding = ((KeyboardBackgroundActivity) this.activity).binding;
                // If binding was never set, k throws Kotlin's uninitialized-property exception, so
                // the throw null after it is never reached.
                if (binding == null) {
                    X5.i.k("binding");
                    throw null;
                }
                binding.bottomSheet.progressBar.setVisibility(8);
                return;
            }
            default: {
                final ActivityBinding binding = ((CustomKeyboardActivity) this.activity).binding;
                if (binding == null) {
                    X5.i.k("binding");
                    throw null;
                }
                binding.backgroundLayout.loadingView.setVisibility(8);
                return;
            }
        }
    }
}
