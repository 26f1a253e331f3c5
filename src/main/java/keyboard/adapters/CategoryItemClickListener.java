/*
 * Routes a click on a list row to one of three adapters, chosen by kind. A category row opens the
 * themes screen with its CategoryItem as an extra. A language row stores the RadioItem id as the
 * adapter's selection. Any other kind hands the AlldataItem to the ThemeAdapter's click callback.
 * Adapter and row object are captured when the listener is built, so each row gets its own
 * instance, and the casts in onClick rely on kind matching the adapter type passed in.
 */
package keyboard.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.model.RadioItem;

public final class CategoryItemClickListener implements View.OnClickListener {
    // Selects which adapter this listener serves
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    /**
     * The caller must pair i2 with the adapter type, because onClick casts owner and payload by
     * kind. A mismatch throws ClassCastException on the first click, not here.
     */
    public CategoryItemClickListener(int i, int i2, RecyclerView.Adapter obj, Object obj2) {
        this.kind = i2;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Shortcut for category rows that fixes kind at 0.
     */
    public CategoryItemClickListener(CategoryAdapter categoryAdapter, CategoryItem categoryItem) {
        this.kind = 0;

        this.owner = categoryAdapter;
        this.payload = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 :
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                X5.i.f("this$0", categoryAdapter);

                    CategoryItem categoryItem = (CategoryItem) this.payload;
          // The activity is reached through the adapter's host field, and the new screen is
          // started from it using its stored appContext.
          MainActivity mainActivity = (MainActivity) categoryAdapter.host.target;
                    MainActivity context = mainActivity.appContext;
                    // With no appContext this branch never starts a screen; it ends by throwing.
                    if (context == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    mainActivity.startActivity(new Intent(context, ViewAllThemesActivity.class).putExtra("categoryItemModel", categoryItem));
                    return;
            case 1 :
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                X5.i.f("this$0", languageAdapter);
  RadioItem radioItem = (RadioItem) this.payload;
                // Only the id is stored, so the selection follows the RadioItem rather than the
                // row position.
                languageAdapter.selectedId = radioItem.getId();
   languageAdapter.notifyDataSetChanged();
                languageAdapter.selectionListener.getClass();
                return;
            default :
                  ThemeAdapter themeAdapter = (ThemeAdapter) this.owner;
                X5.i.f("this$0", themeAdapter);
                AlldataItem alldataItem = (AlldataItem) this.payload;
              ThemeAdapter.ThemeClickListener themeClickListener = themeAdapter.clickListener;
                // With no callback set, the click is ignored.
                if (themeClickListener != null) {
                    themeClickListener.onItemClick(alldataItem);
                    return;
                }
                return;
        }
    }
}
