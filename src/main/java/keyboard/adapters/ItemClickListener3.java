/*
 * One click listener class serves two adapters, and kind decides which: 0 for a gradient row and 1
 * for a text-art category row. Whichever constructor runs sets kind, owner and payload, and
 * onClick casts them back to the matching types. A gradient click moves the adapter's selection
 * and reports the model. A category click opens TalleTorActivity with the category and its
 * position.
 */
package keyboard.adapters;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.activity.TalleTorActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.api.TalleTorCategoryItem;
import multimedia.custom.keyboard.model.GradientBgModel;

public final class ItemClickListener3 implements View.OnClickListener {
    /**
     * Set only by the constructors: the gradient overload stores 0 and the category overload
     * stores 1. onClick's default branch handles every non-zero value.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object payload;
    public final int position;

    public ItemClickListener3(GradientBgAdapter gradientBgAdapter, int i, GradientBgModel gradientBgModel) {
        this.kind = 0;
        this.owner = gradientBgAdapter;
        this.position = i;
        this.payload = gradientBgModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GradientBgAdapter gradientBgAdapter = (GradientBgAdapter) this.owner;
                GradientBgModel gradientBgModel = (GradientBgModel) this.payload;
                X5.i.f("this$0", gradientBgAdapter);
                // Clicking the row that is already selected does nothing, so the listener fires
                // only on a change. Example: with selection 2, a click on row 5 saves 2, sets
                // selectedPosition to 5, calls notifyItemChanged with 2 and then 5, and then passes the model to
                // onGradientClick.
                if (gradientBgAdapter.selectedPosition != this.position) {
                    // The old position must be read before the overwrite. Otherwise notifyItemChanged would get
                    // the new position twice and the old row would never be passed.
                    int i = gradientBgAdapter.selectedPosition;
                    gradientBgAdapter.selectedPosition = this.position;
                    gradientBgAdapter.notifyItemChanged(i);
                    gradientBgAdapter.notifyItemChanged(gradientBgAdapter.selectedPosition);
                    gradientBgAdapter.listener.onGradientClick(gradientBgModel);
                    return;
                }
                return;
            default:
                TalleTorCategoryAdapter talleTorCategoryAdapter = (TalleTorCategoryAdapter) this.owner;
                TalleTorCategoryItem talleTorCategoryItem = (TalleTorCategoryItem) this.payload;
                X5.i.f("this$0", talleTorCategoryAdapter);
                TalleTorCategoryActivity talleTorCategoryActivity = talleTorCategoryAdapter.activity;
                ActivityResultLauncher<Intent> launcher = talleTorCategoryActivity.activityLauncher;
                TalleTorCategoryActivity context = talleTorCategoryActivity.context;
                // Without a context the Intent cannot be built. After X5.i.k, the throw null
                // statement raises a NullPointerException.
                if (context == null) {
                    X5.i.k("context");
                    throw null;
                }
                // Both extras go on one Intent, the category under talleTorCategoryKey and the row
                // index under talleTorCategoryPositionKey, and the Intent is then handed to the
                // activity's launcher.
                Intent putExtra = new Intent(context, TalleTorActivity.class).putExtra("talleTorCategoryKey", talleTorCategoryItem).putExtra("talleTorCategoryPositionKey", this.position);
                X5.i.e("putExtra(...)", putExtra);
                launcher.launch(putExtra);
                return;
        }
    }

    /**
     * The parameter order differs from the gradient overload, with the item before the position,
     * and that is how the two constructors are told apart.
     */
    public ItemClickListener3(TalleTorCategoryAdapter talleTorCategoryAdapter, TalleTorCategoryItem talleTorCategoryItem, int i) {
        this.kind = 1;
        this.owner = talleTorCategoryAdapter;
        this.payload = talleTorCategoryItem;
        this.position = i;
    }
}
