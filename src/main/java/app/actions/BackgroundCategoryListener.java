/*
 * Reacts to a tap in the category strip of the keyboard background screen by switching which list
 * the bottom sheet shows and, for named categories, loading that category's backgrounds. Position
 * 0 shows the home list and position 1 shows the color list. Every other position hides both lists
 * and fills the background list, either from the activity's itemsByCategory cache on an IO
 * coroutine or from a network request. The binding, adapters and cache all belong to the passed
 * KeyboardBackgroundActivity, so the activity must have set them up before the first click.
 */
package app.actions;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.CategoryAdapter2;
import app.binding.KeyboardBackgroundBinding;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import multimedia.custom.keyboard.api.BackgroundDataModel;
import multimedia.custom.keyboard.api.BackgroundItem;
import retrofit2.Call;

public final class BackgroundCategoryListener implements CategoryAdapter2.OnCategoryClickListener {

    /**
     * Activity whose binding, adapters and cache every click reads and changes.
     */
    public final KeyboardBackgroundActivity activity;

    public BackgroundCategoryListener(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        this.activity = keyboardBackgroundActivity;
    }

    @Override
    public final void onCategoryClick(int position, BackgroundCategoryItem backgroundCategoryItem) {
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        KeyboardBackgroundBinding binding = keyboardBackgroundActivity.binding;
        if (binding == null) {
            X5.i.k("binding");
            throw null;
        }
        // The general background list is hidden first in every branch, so positions 0 and 1 never
        // leave it showing next to their own list.
        binding.bottomSheet.rvBackground.setVisibility(8);
        if (position == 0) {
            KeyboardBackgroundBinding binding2 = keyboardBackgroundActivity.binding;
            if (binding2 == null) {
                X5.i.k("binding");
                throw null;
            }
            // Scrolling to the top before making the list visible means the home list reopens at
            // its first item rather than where it was left.
            binding2.bottomSheet.rvHomeBackground.scrollToPosition(0);
            KeyboardBackgroundBinding binding3 = keyboardBackgroundActivity.binding;
            if (binding3 == null) {
                X5.i.k("binding");
                throw null;
            }
            binding3.bottomSheet.rvHomeBackground.setVisibility(0);
            KeyboardBackgroundBinding binding4 = keyboardBackgroundActivity.binding;
            if (binding4 == null) {
                X5.i.k("binding");
                throw null;
            }
            binding4.bottomSheet.rvColorBackground.setVisibility(8);
            return;
        }
        // Any position other than 0 and 1, including a negative one, is treated as a named
        // background category.
        if (position != 1) {
            KeyboardBackgroundBinding binding5 = keyboardBackgroundActivity.binding;
            if (binding5 == null) {
                X5.i.k("binding");
                throw null;
            }
            binding5.bottomSheet.rvBackground.scrollToPosition(0);
            KeyboardBackgroundBinding binding6 = keyboardBackgroundActivity.binding;
            if (binding6 == null) {
                X5.i.k("binding");
                throw null;
            }
            binding6.bottomSheet.rvHomeBackground.setVisibility(8);
            KeyboardBackgroundBinding binding7 = keyboardBackgroundActivity.binding;
            if (binding7 == null) {
                X5.i.k("binding");
                throw null;
            }
            binding7.bottomSheet.rvColorBackground.setVisibility(8);
            String categoryName = backgroundCategoryItem.getCatName();
            BackgroundAdapter backgroundAdapter = keyboardBackgroundActivity.backgroundAdapter;
            if (backgroundAdapter == null) {
                X5.i.k("backgroundAdapter");
                throw null;
            }
            // Setting the selection to -1, an index no item has, keeps a highlight from the
            // previous category from landing on an item of the new one.
            backgroundAdapter.selectedPosition = -1;
            KeyboardBackgroundBinding binding8 = keyboardBackgroundActivity.binding;
            if (binding8 == null) {
                X5.i.k("binding");
                throw null;
            }
            // The spinner is shown before either load path starts and is not hidden again here;
            // when the name is null and nothing is cached, no load starts at all.
            binding8.bottomSheet.progressBar.setVisibility(0);
            HashMap<String, ArrayList<BackgroundItem>> cache = keyboardBackgroundActivity.itemsByCategory;
            // Because containsKey and get are used together, a key mapped to null is handled like
            // a missing key and falls through to a network request.
            ArrayList<BackgroundItem> cachedBackgrounds = cache.containsKey(categoryName) ? cache.get(categoryName) : null;
            if (cachedBackgrounds != null) {
                // Cached items are handed to backgroundListLoadCoroutine on the IO dispatcher, so
                // a cached category makes no network request.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> BackgroundListLoadCoroutineKt.backgroundListLoadCoroutine(keyboardBackgroundActivity, cachedBackgrounds, continuation));
                return;
            }
            if (categoryName != null) {
                ApiInterface.Companion.getClass();
                // The request sends the fixed action name showBackgroundByCategory with the
                // category name, and the callback is built with the activity and the same name.
                Call<BackgroundDataModel> call = ApiInterface.Companion.createService().fetchBackgroundsByCategory("showBackgroundByCategory", categoryName);
                if (call != null) {
                    call.enqueue(new ApiResponseCallback(keyboardBackgroundActivity, 9, categoryName));
                }
            }
            return;
        }
        KeyboardBackgroundBinding binding9 = keyboardBackgroundActivity.binding;
        if (binding9 == null) {
            X5.i.k("binding");
            throw null;
        }
        // Position 1 resets the color list to its top and shows it while hiding the home list.
        binding9.bottomSheet.rvColorBackground.scrollToPosition(0);
        KeyboardBackgroundBinding binding10 = keyboardBackgroundActivity.binding;
        if (binding10 == null) {
            X5.i.k("binding");
            throw null;
        }
        binding10.bottomSheet.rvHomeBackground.setVisibility(8);
        KeyboardBackgroundBinding binding11 = keyboardBackgroundActivity.binding;
        if (binding11 == null) {
            X5.i.k("binding");
            throw null;
        }
        binding11.bottomSheet.rvColorBackground.setVisibility(0);
    }
}
