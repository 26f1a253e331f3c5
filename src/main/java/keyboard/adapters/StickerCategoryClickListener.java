/*
 * Selects a sticker category tab on tap. If the tapped position differs from the adapter's
 * selectedPosition, it records the new position and calls g with the old and then the new
 * position. It then starts a LoadStickerCategoryTask for the category, using two values from the
 * adapter's host. Tapping the tab that is already selected does nothing, so the category is not
 * reloaded.
 */
package keyboard.adapters;

import android.view.View;

import multimedia.custom.keyboard.model.StickerCategoryModel;
import multimedia.custom.keyboard.view.LoadStickerCategoryTask;
import multimedia.custom.keyboard.view.TabPageOwner;

public final class StickerCategoryClickListener implements View.OnClickListener {
    public final StickerAdapter2 owner;
    public final int position;

    public final  StickerCategoryModel category;

    public StickerCategoryClickListener(StickerAdapter2 stickerAdapter2,  int i, StickerCategoryModel stickerCategoryModel) {
        this.owner = stickerAdapter2;
        this.position = i;
        this.category = stickerCategoryModel;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter2 stickerAdapter2 = this.owner;
         int i = this.position;
         StickerCategoryModel stickerCategoryModel = this.category;

        X5.i.f("this$0", stickerAdapter2);
        int i2 = stickerAdapter2.selectedPosition;
        // Guards against reloading: a repeat tap on the current tab returns at once.
        if (i2 != i) {
            stickerAdapter2.selectedPosition = i;
            stickerAdapter2.g(i2);
            stickerAdapter2.g(stickerAdapter2.selectedPosition);
            TabPageOwner tabPageOwner = stickerAdapter2.host;
            tabPageOwner.getClass();
            // Starts only after the selection has changed, so the load matches the new
            // selectedPosition.
            Z3.d_2.k(g6.C_2.a(g6.N_2.b), null, new LoadStickerCategoryTask(stickerCategoryModel, tabPageOwner.val$a, tabPageOwner.val$b, null), 3);
        }
    }
}
