package app.cache;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import keyboard.adapters.HomeBackgroundAdapter;
import keyboard.adapters.ThemeCategoryAdapter;

import app.binding.ActivityBinding2;
import app.binding.KeyboardBackgroundBinding;
import app.binding.SearchBinding;
import app.binding.ViewAllThemesBinding;
import app.keyboard.action.OnKeyboardActionListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.BackgroundDataModel;
import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.api.CategoryDataModel;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.api.KeyboardDataModel;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.view.MyKeyboardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// One class serving several callbacks; "kind" selects which target and behaviour apply. Its
// library kinds (ad signals, datastore, measurement, configuration loader) nothing in the app uses.
public final class DelegatingCallback implements Callback, OnKeyboardActionListener {

    /**
     * kind picks the branch taken in onResponse and onFailure. target must be the type each method casts it to, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Only the second keyboard view is kept as the target.
    public DelegatingCallback(MyKeyboardView boxImpl, MyKeyboardView list) {
        this.kind = 11;
        this.target = list;
    }

    @Override
    public void onSwipeDown() {
    }

    @Override
    public final void onContentUri(Uri uri) {
    }

    @Override
    public final void onKey(int code) {
    }

    @Override
    public final void onSwipeLeft() {
    }

    @Override
    public final void onSwipeRight() {
    }

    @Override
    public void onTalleTor(String str) {
        Intrinsics.checkNotNullParameter(str, "talleTor");
    }

    @Override
    public void onText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) target;
                // Cleared first, so a missing body still leaves an empty list and a refreshed
                // adapter.
                activity.backgroundItems.clear();
                BackgroundDataModel backgroundDataModel = (BackgroundDataModel) response.body();
                if (backgroundDataModel != null) {
                    List<BackgroundItem> backgrounds = backgroundDataModel.getAlldata();
                    if (backgrounds != null) {
                        int index = 0;
                        for (Object obj : backgrounds) {
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            BackgroundItem backgroundItem = (BackgroundItem) obj;
                            ThemeJsonDataModel themeJsonDataModel = activity.themeData;
                            // Selection applies only to PHOTO_GIF themes. If several images equal
                            // bgImage, the last match wins because the loop keeps going.
                            if ((themeJsonDataModel != null ? themeJsonDataModel.getBgType() : null) == BgType.PHOTO_GIF) {
                                String str = backgroundItem.getBgUrl();
                                ThemeJsonDataModel themeJsonDataModel2 = activity.themeData;
                                if (Intrinsics.areEqual(str, themeJsonDataModel2 != null ? themeJsonDataModel2.getBgImage() : null)) {
                                    HomeBackgroundAdapter homeBackgroundAdapter = activity.homeBackgroundAdapter;
                                    if (homeBackgroundAdapter != null) {
                                        homeBackgroundAdapter.selectedPosition = index;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("homeBackgroundAdapter");
                                        throw null;
                                    }
                                }
                            }
                            activity.backgroundItems.add(backgroundItem);
                            index = nextIndex;
                        }
                    }
                }
                RecyclerView.Adapter adapter = activity.homeBackgroundAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeBackgroundAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                KeyboardBackgroundBinding binding = activity.binding;
                if (binding != null) {
                    // 8 is View.GONE. The spinner hides only after the adapter is refreshed.
                    binding.progressBar.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                SearchActivity searchActivity = (SearchActivity) target;
                // Items are cleared and the spinner hidden before the new data is added.
                searchActivity.items.clear();
                SearchBinding searchBinding = searchActivity.binding;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBinding.progressBar.setVisibility(8);
                KeyboardDataModel keyboardDataModel = (KeyboardDataModel) response.body();
                if (keyboardDataModel != null) {
                    List<AlldataItem> alldata = keyboardDataModel.getAlldata();
                    if (alldata != null) {
                        searchActivity.items.addAll((Collection) alldata);
                    }
                }
                // Runs after items is filled and before the adapter refresh, so it sees the final
                // count.
                SearchActivity.updateEmptyState(searchActivity);
                RecyclerView.Adapter adapter2 = searchActivity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

            default:
                Intrinsics.checkNotNullParameter(call, "call");
                CategoryDataModel categoryDataModel = (CategoryDataModel) response.body();
                ViewAllThemesActivity viewAllThemesActivity = (ViewAllThemesActivity) target;
                if (categoryDataModel != null) {
                    List<CategoryItem> categoryList = categoryDataModel.getAlldata();
                    if (categoryList != null) {
                        // Appended without clearing, so every response adds to the categories
                        // already held.
                        viewAllThemesActivity.getCategories().addAll((Collection) categoryList);
                    }
                }
                if (!viewAllThemesActivity.getCategories().isEmpty()) {
                    CategoryItem categoryItem = viewAllThemesActivity.getCategory();
                    if (categoryItem != null) {
                        int size = viewAllThemesActivity.getCategories().size();
                        int position = 0;
                        // Linear search for the first entry whose id matches the selected
                        // category's. Ends with -1 when none does.
                        while (true) {
                            if (position >= size) {
                                position = -1;
                                break;
                            }
                            Object obj2 = viewAllThemesActivity.getCategories().get(position);
                            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                            CategoryItem categoryItem2 = (CategoryItem) obj2;
                            CategoryItem categoryItem3 = viewAllThemesActivity.getCategory();
                            if (Intrinsics.areEqual(categoryItem3 != null ? categoryItem3.getCatId() : null, categoryItem2.getCatId())) {
                                break;
                            }
                            position++;
                        }
                        // Selected category is not in the list: fall back to the first one
                        if (position == -1) {
                            position = 0;
                        }
                        ThemeCategoryAdapter categoryAdapter = viewAllThemesActivity.getCategoryAdapter();
                        if (categoryAdapter != null) {
                            categoryAdapter.selectedPosition = position;
                        }
                        if (categoryAdapter != null) {
                            categoryAdapter.notifyDataSetChanged();
                        }
                        ViewAllThemesBinding viewAllThemesBinding = viewAllThemesActivity.binding;
                        if (viewAllThemesBinding != null) {
                            // position is within 0..size-1 here because the list is non-empty.
                            viewAllThemesBinding.categoryList.scrollToPosition(position);
                            ViewAllThemesActivity.loadThemesForCategory(viewAllThemesActivity, viewAllThemesActivity.getCategories().get(position).getCatName());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // With no selected category, the first entry is selected and loaded.
                    ThemeCategoryAdapter categoryAdapter2 = viewAllThemesActivity.getCategoryAdapter();
                    if (categoryAdapter2 != null) {
                        categoryAdapter2.selectedPosition = 0;
                    }
                    if (categoryAdapter2 != null) {
                        categoryAdapter2.notifyDataSetChanged();
                    }
                    ViewAllThemesActivity.loadThemesForCategory(viewAllThemesActivity, viewAllThemesActivity.getCategories().get(0).getCatName());
                    return;
                }
                // An empty list leaves the selection and themes untouched.
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (kind) {
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                // On failure, the existing backgroundItems are kept and only the spinner is
                // hidden.
                KeyboardBackgroundBinding binding = ((KeyboardBackgroundActivity) target).binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                SearchActivity searchActivity = (SearchActivity) target;
                // Unlike kind 7, a failed search empties the list so the empty state shows.
                searchActivity.items.clear();
                SearchBinding searchBinding = searchActivity.binding;
                if (searchBinding != null) {
                    searchBinding.progressBar.setVisibility(8);
                    SearchActivity.updateEmptyState(searchActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                // Other kinds ignore failures beyond the i.f call.
                Intrinsics.checkNotNullParameter(call, "call");
                return;
        }
    }

    @Override
    public final void onPress(int code) {
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = (SoundAndVibrationSettingsActivity) target;
        ActivityBinding2 activityBinding2 = soundAndVibrationSettingsActivity.binding;
        if (activityBinding2 != null) {
            // Vibration first, then the key's sound.
            activityBinding2.keyboardLayout.keyboardView.playKeyFeedback();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ActivityBinding2 activityBinding22 = soundAndVibrationSettingsActivity.binding;
        if (activityBinding22 != null) {
            activityBinding22.keyboardLayout.keyboardView.playKeySound(code);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
