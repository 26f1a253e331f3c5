/*
 * Switches the background picker of CustomKeyboardActivity when a category is tapped. Positions 0
 * and 1 each show one fixed list and hide the other two. Any later position hides all three lists,
 * shows the loading view and fetches that category's backgrounds. Backgrounds are first looked up
 * by category name in the activity's backgroundCache, and only on a miss is a request made, with
 * ApiResponseCallback (code 11) receiving the result. Every binding read is checked, and a null
 * binding ends the click with an exception.
 */
package app.actions;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.ActivityBinding;
import keyboard.adapters.CategoryAdapter2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import multimedia.custom.keyboard.api.BackgroundDataModel;
import multimedia.custom.keyboard.api.BackgroundItem;
import retrofit2.Call;

public final class CustomKeyboardCategoryListener implements CategoryAdapter2.OnCategoryClickListener {
    public final CustomKeyboardActivity activity;

    public CustomKeyboardCategoryListener(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategoryClick(int position, BackgroundCategoryItem item) {
        CustomKeyboardActivity customKeyboardActivity = activity;

        // Position 0: the primary list scrolls to the top and is shown, and the other two lists are hidden
        // (8).
        if (position == 0) {
             ActivityBinding binding = customKeyboardActivity.binding;
             if (binding == null) { X5.i.k("binding"); throw null; }
             binding.backgroundLayout.rvPrimaryBackgrounds.scrollToPosition(0);
             ActivityBinding binding2 = customKeyboardActivity.binding;
             if (binding2 == null) { X5.i.k("binding"); throw null; }
             binding2.backgroundLayout.rvPrimaryBackgrounds.setVisibility(0);
             ActivityBinding binding3 = customKeyboardActivity.binding;
             if (binding3 == null) { X5.i.k("binding"); throw null; }
             binding3.backgroundLayout.rvSecondaryBackgrounds.setVisibility(8);
             ActivityBinding binding4 = customKeyboardActivity.binding;
             if (binding4 == null) { X5.i.k("binding"); throw null; }
             binding4.backgroundLayout.rvCategoryBackgrounds.setVisibility(8);
        } else if (position == 1) {
             ActivityBinding binding = customKeyboardActivity.binding;
             if (binding == null) { X5.i.k("binding"); throw null; }
             binding.backgroundLayout.rvSecondaryBackgrounds.scrollToPosition(0);
             ActivityBinding binding2 = customKeyboardActivity.binding;
             if (binding2 == null) { X5.i.k("binding"); throw null; }
             binding2.backgroundLayout.rvPrimaryBackgrounds.setVisibility(8);
             ActivityBinding binding3 = customKeyboardActivity.binding;
             if (binding3 == null) { X5.i.k("binding"); throw null; }
             binding3.backgroundLayout.rvSecondaryBackgrounds.setVisibility(0);
             ActivityBinding binding4 = customKeyboardActivity.binding;
             if (binding4 == null) { X5.i.k("binding"); throw null; }
             binding4.backgroundLayout.rvCategoryBackgrounds.setVisibility(8);
        } else {
             ActivityBinding binding = customKeyboardActivity.binding;
             if (binding == null) { X5.i.k("binding"); throw null; }
             binding.backgroundLayout.rvCategoryBackgrounds.scrollToPosition(0);
             ActivityBinding binding2 = customKeyboardActivity.binding;
             if (binding2 == null) { X5.i.k("binding"); throw null; }
             binding2.backgroundLayout.rvPrimaryBackgrounds.setVisibility(8);
             ActivityBinding binding3 = customKeyboardActivity.binding;
             if (binding3 == null) { X5.i.k("binding"); throw null; }
             binding3.backgroundLayout.rvSecondaryBackgrounds.setVisibility(8);
             ActivityBinding binding4 = customKeyboardActivity.binding;
             if (binding4 == null) { X5.i.k("binding"); throw null; }
             binding4.backgroundLayout.rvCategoryBackgrounds.setVisibility(8);
             String categoryName = item.getCatName();
             ActivityBinding binding5 = customKeyboardActivity.binding;
             if (binding5 == null) { X5.i.k("binding"); throw null; }
             binding5.backgroundLayout.loadingView.setVisibility(0);
             HashMap<String, ArrayList<BackgroundItem>> cache = customKeyboardActivity.backgroundsByCategory;
             ArrayList<BackgroundItem> list;
             // A key mapped to null counts as a miss, so both a missing entry and a null entry
             // lead to the network path.
             if (cache.containsKey(categoryName)) {
                 list = cache.get(categoryName);
             } else {
                 list = null;
             }
             // BackgroundListLoader gets the cached list, even an empty one, on the IO dispatcher.
             if (list != null) {
                 // Backgrounds of this category were loaded before
                 final ArrayList<BackgroundItem> cached = list;
                 BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                         (scope, continuation) -> new BackgroundListLoader(customKeyboardActivity, cached).load(continuation));
             } else if (categoryName != null) {
                 // With a null name, nothing is requested and the loading view stays visible.
                 Call<BackgroundDataModel> call = ApiInterface.Companion.createService().fetchBackgroundsByCategory("showBackgroundByCategory", categoryName);
                 if (call != null) {
                     // The callback holds the activity, code 11 and the category name. A null call
                     // sends nothing.
                     call.enqueue(new ApiResponseCallback(customKeyboardActivity, 11, categoryName));
                 }
             }
        }
    }
}
