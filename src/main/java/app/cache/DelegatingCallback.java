/*
 * Adapts many callback interfaces to one object whose target and kind decide the work. Retrofit
 * results update one of three activities: kind 7 fills a keyboard-background list, kind 8 fills
 * search results, and any other kind loads theme categories and picks one. The other methods
 * forward to the target. zzb and zza deliver a result or error under its lock, c, d and getData
 * delegate to a held object or lambda, g loads key/value pairs from a ContentProvider, and onPress
 * plays key feedback. Each method assumes the target type it casts to.
 */
package app.cache;

import J2.w_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import X5.i;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import b0.n_2;

import com.google.android.gms.internal.ads.J6_2;
import com.google.android.gms.internal.ads.NL;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.sM;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.measurement.d2_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import keyboard.adapters.HomeBackgroundAdapter;
import keyboard.adapters.ThemeCategoryAdapter;

import app.binding.ActivityBinding2;
import app.binding.KeyboardBackgroundBinding;
import app.binding.SearchBinding;
import app.binding.ViewAllThemesBinding;

import app.keyboard.action.OnKeyboardActionListener;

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

import n3.T0_2;
import n3.m2_2;
import n3.w0_2;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// One class serving several callbacks; "kind" selects which target and behaviour apply.
public final class DelegatingCallback implements NL, b0.b_2, b0.h_2, m2_2, Callback, OnKeyboardActionListener {

    /**
     * kind picks the branch taken in onResponse and onFailure. target must be the type each method
     * casts it to, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Set only by the constructors. It is null after DelegatingCallback(4), and no constructor
     * checks that it fits the kind.
     */
    public Object target;

    public DelegatingCallback(int kind) {
        this.kind = kind;
        // Kind 4 leaves target null; every other kind gets a new K6.f_2 built with
        // TimeUnit.MINUTES.
        switch (kind) {
            case 4:
                return;
            default:
                this.target = new K6.f_2(TimeUnit.MINUTES);
                return;
        }
    }

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingCallback(Function1 fn) {
        // Kind is fixed at 3 whatever the lambda; d later casts target back to Lambda and
        // Function1 to invoke it.
        this.kind = 3;
        // fn must also be a Lambda, or this cast throws ClassCastException.
        this.target = (Lambda) fn;
    }

    // Only the second keyboard view is kept as the target.
    public DelegatingCallback(MyKeyboardView boxImpl, MyKeyboardView list) {
        // Kind 11 takes the default branch in onResponse and onFailure.
        this.kind = 11;
        this.target = list;
    }

    /**
     * Swipes, onKey and onContentUri have empty bodies; among the keyboard callbacks only onPress,
     * onText and onTalleTor run code.
     */
    @Override
    public void onSwipeDown() {
    }

    @Override
    public final void onContentUri(Uri uri) {
    }

    @Override
    public final void zzb(Object obj) {
        // Casts target to cs but uses it as yr; obj must be a w_2, which is wrapped as J6_2(4,
        // result) before W receives it.
        yr future = (cs) target;
        w_2 result = (w_2) obj;
        // Holding the target's monitor means this call and zza run one at a time on the same
        // target.
        synchronized (future) {
            future.W(new J6_2(4, result));
        }
    }

    @Override
    public final void zza(Throwable th) {
        yr future = (cs) target;
        // The message is read outside the lock and may be null for exceptions built without one;
        // it is passed to sM unchanged.
        String message = th.getMessage();
        synchronized (future) {
            future.W(new sM(2, message));
        }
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
    public final void a(Bundle bundle, String str, String str2) {
        boolean isEmpty = TextUtils.isEmpty(str);
        T0_2 analytics = (T0_2) target;
        // A non-empty str is rejected with IllegalStateException; the getClass call before it
        // makes a null v fail with NullPointerException first.
        if (!isEmpty) {
            ((w0_2) analytics.v).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((w0_2) analytics.v).H.getClass();
        // Only an empty or null str reaches here. M receives "auto", "_err", the bundle, two true
        // flags and the current wall-clock time in milliseconds.
        analytics.M("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final Object c(Function2 transform, ContinuationImpl continuation) {
        // The transform is wrapped in e0.b_2 with a null second argument, and whatever the n_2
        // target's c returns is returned as is.
        e0.b_2 scope = new e0.b_2(transform, null);
        return ((n_2) target).c(scope, continuation);
    }

    @Override
    public final Object d(b0.a_2 exception) {
        // target must be a Lambda that also implements Function1, as the Function1 constructor
        // sets it; the lambda's return value becomes d's result.
        return ((Function1) (Lambda) target).invoke(exception);
    }

    @Override
    public final Flow getData() {
        // Returns the target's x field itself, so every caller sees the same Flow object.
        return ((n_2) target).x;
    }

    // Reads all key/value rows from the configuration provider; falls back to an empty map on any failure.
    public final Object g() {
        d2_2 d2 = (d2_2) target;
        // An unstable client tolerates the provider process dying; a null result means no provider
        // was found for d2.b.
        ContentProviderClient contentProviderClient = d2.a.acquireUnstableContentProviderClient(d2.b);
        if (contentProviderClient == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try {
            // Only the projection d2_2.i is given, with no selection or sort; below, column 0 is
            // read as the key and column 1 as the value.
            Cursor query = contentProviderClient.query(
                    d2.b, d2_2.i, null, null, null);
            try {
                if (query == null) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                    Map<String, String> emptyMap = Collections.emptyMap();
                    if (query != null) {
                        query.close();
                    }
                    return emptyMap;
                } else {
                    int count = query.getCount();
                    if (count == 0) {
                        Map<String, String> emptyMap2 = Collections.emptyMap();
                        if (query != null) {
                            query.close();
                        }
                        return emptyMap2;
                    } else {
                        Map values;
                        // Up to 256 rows go into a w.a_2 sized to the count. Larger results use a
                        // HashMap with load factor 1.0, so for 300 rows its capacity rounds up to
                        // 512 and all rows fit without resizing.
                        if (count <= 256) {
                            values = new w.a_2<>(count);
                        } else {
                            values = new HashMap(count, 1.0f);
                        }
                        while (query.moveToNext()) {
                            // Rows are read in cursor order, so when two rows share a key the
                            // later row's value replaces the earlier one.
                            values.put(query.getString(0), query.getString(1));
                        }
                        // moveToNext can return false before the end. A cursor not past the last
                        // row means a partial read, such as 6 of 10 rows, and that partial map is
                        // dropped.
                        if (!query.isAfterLast()) {
                            Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                            Map<String, String> emptyMap3 = Collections.emptyMap();
                            if (query != null) {
                                query.close();
                            }
                            return emptyMap3;
                        }
                        if (query != null) {
                            query.close();
                        }
                        return values;
                    }
                }
            } catch (Throwable th) {
                // Any throwable while reading closes the cursor first, keeping a close failure as
                // suppressed, then rethrows. A RemoteException then becomes an empty map below;
                // anything else propagates.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        } finally {
            // Runs on every path after a client was acquired, including returns and rethrown
            // exceptions.
            contentProviderClient.release();
        }
    }

    @Override
    public void onTalleTor(String str) {
        i.f("talleTor", str);
    }

    @Override
    public void onText(String str) {
        i.f("text", str);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kinds other than 7 and 8, such as 3 or 11, all run the default category branch.
        switch (kind) {
            case 7:
                i.f("call", call);
                KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) target;
                activity.homeItems.clear();
                // Retrofit gives a null body for unsuccessful responses, so an HTTP error leaves
                // homeItems empty after the clear above.
                BackgroundDataModel backgroundDataModel = (BackgroundDataModel) response.body();
                if (backgroundDataModel != null) {
                    List<BackgroundItem> backgrounds = backgroundDataModel.getAlldata();
                    if (backgrounds != null) {
                        int index = 0;
                        for (Object obj : backgrounds) {
                            int nextIndex = index + 1;
                            // index only goes negative after overflowing past Integer.MAX_VALUE
                            // items; that case throws instead of storing a wrong position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            BackgroundItem backgroundItem = (BackgroundItem) obj;
                            ThemeJsonDataModel themeJsonDataModel = activity.themeData;
                            // Only PHOTO_GIF themes look for their current image. When i.a accepts
                            // the file name against getBgImage, selectedPosition becomes this
                            // index, and the last such index wins. With no match, the old
                            // selectedPosition stays.
                            if ((themeJsonDataModel != null ? themeJsonDataModel.getBgType() : null) == BgType.PHOTO_GIF) {
                                String str = backgroundItem.getFileName();
                                ThemeJsonDataModel themeJsonDataModel2 = activity.themeData;
                                if (i.a(str, themeJsonDataModel2 != null ? themeJsonDataModel2.getBgImage() : null)) {
                                    HomeBackgroundAdapter homeBackgroundAdapter = activity.homeBackgroundAdapter;
                                    if (homeBackgroundAdapter != null) {
                                        homeBackgroundAdapter.selectedPosition = index;
                                    } else {
                                        i.k("homeBackgroundAdapter");
                                        throw null;
                                    }
                                }
                            }
                            activity.homeItems.add(backgroundItem);
                            index = nextIndex;
                        }
                    }
                }
                // Notified once after the whole list is rebuilt, even when the body was null and
                // the list stayed empty.
                RecyclerView.Adapter adapter = activity.homeBackgroundAdapter;
                if (adapter == null) {
                    i.k("homeBackgroundAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                KeyboardBackgroundBinding binding = activity.binding;
                if (binding != null) {
                    // 8 is View.GONE; the progress bar is hidden only after the adapter update.
                    binding.progressBar.setVisibility(8);
                    return;
                } else {
                    i.k("binding");
                    throw null;
                }

            case 8:
                i.f("call", call);
                SearchActivity searchActivity = (SearchActivity) target;
                // Old results are cleared and the spinner is hidden before the body is checked, so
                // a null body shows an empty list.
                searchActivity.items.clear();
                SearchBinding searchBinding = searchActivity.binding;
                if (searchBinding == null) {
                    i.k("binding");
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
                // updateEmptyState runs after items is filled, so it sees the new count; the
                // adapter is refreshed last.
                SearchActivity.updateEmptyState(searchActivity);
                RecyclerView.Adapter adapter2 = searchActivity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                } else {
                    i.k("adapter");
                    throw null;
                }

            default:
                i.f("call", call);
                CategoryDataModel categoryDataModel = (CategoryDataModel) response.body();
                ViewAllThemesActivity viewAllThemesActivity = (ViewAllThemesActivity) target;
                // When the body or its list is null, categories keep their previous contents and
                // the selection below uses those.
                if (categoryDataModel != null) {
                    List<CategoryItem> categoryList = categoryDataModel.getAlldata();
                    if (categoryList != null) {
                        // Replaces the categories already held, so a retry does not repeat them.
                        viewAllThemesActivity.categories.clear();
                        viewAllThemesActivity.categories.addAll((Collection) categoryList);
                    }
                }
                // With no categories at all, nothing is selected or loaded.
                if (!viewAllThemesActivity.categories.isEmpty()) {
                    CategoryItem categoryItem = viewAllThemesActivity.category;
                    if (categoryItem != null) {
                        int size = viewAllThemesActivity.categories.size();
                        int position = 0;
                        // A linear search compares the selected category's catId with each item's
                        // through i.a. For ids [5, 9, 12] and selected 9, position ends at 1; for
                        // selected 7 it ends at -1.
                        while (true) {
                            if (position >= size) {
                                position = -1;
                                break;
                            }
                            Object obj2 = viewAllThemesActivity.categories.get(position);
                            i.e("get(...)", obj2);
                            CategoryItem categoryItem2 = (CategoryItem) obj2;
                            CategoryItem categoryItem3 = viewAllThemesActivity.category;
                            if (i.a(categoryItem3 != null ? categoryItem3.getCatId() : null, categoryItem2.getCatId())) {
                                break;
                            }
                            position++;
                        }
                        // Selected category is not in the list: fall back to the first one
                        if (position == -1) {
                            position = 0;
                        }
                        ThemeCategoryAdapter categoryAdapter = viewAllThemesActivity.categoryAdapter;
                        // A null categoryAdapter skips the selection update without error, but a
                        // null binding below still ends in the i.k branch.
                        if (categoryAdapter != null) {
                            categoryAdapter.selectedPosition = position;
                        }
                        if (categoryAdapter != null) {
                            categoryAdapter.notifyDataSetChanged();
                        }
                        ViewAllThemesBinding viewAllThemesBinding = viewAllThemesActivity.binding;
                        if (viewAllThemesBinding != null) {
                            viewAllThemesBinding.categoryList.scrollToPosition(position);
                            // Themes are loaded by the chosen category's name, not its id.
                            ViewAllThemesActivity.loadThemesForCategory(viewAllThemesActivity, viewAllThemesActivity.categories.get(position).getCatName());
                            return;
                        } else {
                            i.k("binding");
                            throw null;
                        }
                    }
                    // No category was preselected, so the first one is chosen without scrolling
                    // the list.
                    ThemeCategoryAdapter categoryAdapter2 = viewAllThemesActivity.categoryAdapter;
                    if (categoryAdapter2 != null) {
                        categoryAdapter2.selectedPosition = 0;
                    }
                    if (categoryAdapter2 != null) {
                        categoryAdapter2.notifyDataSetChanged();
                    }
                    ViewAllThemesActivity.loadThemesForCategory(viewAllThemesActivity, viewAllThemesActivity.categories.get(0).getCatName());
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (kind) {
            case 7:
                i.f("call", call);
                // On failure, the existing homeItems are kept and only the spinner is
                // hidden.
                KeyboardBackgroundBinding binding = ((KeyboardBackgroundActivity) target).binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(8);
                    return;
                } else {
                    i.k("binding");
                    throw null;
                }

            case 8:
                i.f("call", call);
                SearchActivity searchActivity = (SearchActivity) target;
                // Failure empties the previous search results before updateEmptyState, so the
                // empty state reflects zero items.
                searchActivity.items.clear();
                SearchBinding searchBinding = searchActivity.binding;
                if (searchBinding != null) {
                    searchBinding.progressBar.setVisibility(8);
                    SearchActivity.updateEmptyState(searchActivity);
                    return;
                } else {
                    i.k("binding");
                    throw null;
                }

            default:
                // Other kinds keep their category list unchanged and do nothing more on failure.
                i.f("call", call);
                return;
        }
    }

    @Override
    public final void onPress(int code) {
        // target must be a SoundAndVibrationSettingsActivity. binding is read and null-checked
        // twice, once per call, and only playKeySound receives the key code.
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = (SoundAndVibrationSettingsActivity) target;
        ActivityBinding2 activityBinding2 = soundAndVibrationSettingsActivity.binding;
        if (activityBinding2 != null) {
            // Vibration first, then the key's sound.
            activityBinding2.keyboardLayout.keyboardView.playKeyFeedback();
        } else {
            i.k("binding");
            throw null;
        }

        ActivityBinding2 activityBinding22 = soundAndVibrationSettingsActivity.binding;
        if (activityBinding22 != null) {
            activityBinding22.keyboardLayout.keyboardView.playKeySound(code);
        } else {
            i.k("binding");
            throw null;
        }
    }
}
