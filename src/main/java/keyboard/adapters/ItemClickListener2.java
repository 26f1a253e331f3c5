/*
 * One click handler class serves two adapters, and which constructor was used decides both the
 * kind and the types stored in data and owner. A category click moves the ThemeCategoryAdapter's
 * selection, redraws the old and new rows, and reloads themes for the clicked category's name in
 * the adapter's ViewAllThemesActivity. A home-list click either opens
 * the view-all screen or opens the detail screen for the item, using the HomeFragment and Context
 * taken from the adapter's listener.
 */
package keyboard.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.base.HomeFragment;
import app.binding.ViewAllThemesBinding;
import app.ads.nativecache.ThemeUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.CategoryItem;

public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * Holds a CategoryItem or an AlldataItem. The casts in onClick depend on the pairing fixed by
     * each constructor.
     */
    public final Serializable data;
    public final int position;
    public final RecyclerView.Adapter owner;
    // 0: category tab in ViewAllThemesActivity, 1: theme item in the home list
    public final int kind;

    public ItemClickListener2(ThemeCategoryAdapter owner, int position, CategoryItem data) {
        this.owner = owner;
        this.position = position;
        this.data = data;
        this.kind = 0;
    }

    public ItemClickListener2(MostDownloadedAdapter owner, AlldataItem data, int position) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ThemeCategoryAdapter owner = (ThemeCategoryAdapter) this.owner;
                CategoryItem item = (CategoryItem) this.data;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int oldPosition = owner.selectedPosition;
                // Tapping the row that is already selected does nothing at all, including no
                // reload.
                if (oldPosition != position) {
                    owner.selectedPosition = position;
                    // Both rows are notified, so the old row loses its highlight and the new row
                    // gains it when rebound.
                    owner.notifyItemChanged(oldPosition);
                    owner.notifyItemChanged(owner.selectedPosition);
                    ViewAllThemesActivity themesActivity = owner.activity;
                    ViewAllThemesBinding themesBinding = themesActivity.binding;
                    if (themesBinding != null) {
                        // The themes list is scrolled to the top before the new category's themes
                        // are requested.
                        themesBinding.themeList.scrollToPosition(0);
                        ViewAllThemesActivity.loadThemesForCategory(themesActivity, item.getCatName());
                    } else {
                        // The selection has already changed by this point, so a missing activity
                        // binding throws after the rows were redrawn.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                MostDownloadedAdapter owner = (MostDownloadedAdapter) this.owner;
                AlldataItem item = (AlldataItem) this.data;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Pair<Object, Object> binding = owner.listener;
                HomeFragment context = (HomeFragment) binding.getFirst();
                Context requireContext = (Context) binding.getSecond();
                // The last item acts as a "view all" footer when the adapter shows one
                if (context.mostDownloadedList.size() - 1 == position) {
                    MostDownloadedAdapter adapter = context.mostDownloadedAdapter;
                    if (adapter != null && adapter.showFooter) {
                        // The check only happens on the footer path. For example, with 10 items a
                        // tap at position 9 with the footer shown and no connection gives a toast
                        // and opens nothing.
                        if (!ThemeUtils.hasInternetConnection(requireContext)) {
                            Toast.makeText(requireContext, context.getString(2131820839), Toast.LENGTH_SHORT).show();
                        } else {
                            // The extra "tagName" is set to "showPopuler" exactly as spelled, so
                            // the receiving screen must read that same value.
                            context.startActivity(new Intent(requireContext, LatestTrendingPopularViewAllActivity.class).putExtra("tagName", "showPopuler"));
                        }
                        return;
                    }
                }
                // Reached for every non-last position, and for the last one when the adapter is
                // null or hides its footer.
                context.startActivity(new Intent(requireContext, ViewKeyboardThemeActivity.class).putExtra("allDataItemModel", item));
                return;
            }
        }
    }
}
