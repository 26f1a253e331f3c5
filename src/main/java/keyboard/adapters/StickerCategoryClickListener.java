/*
 * Selects a sticker category tab on tap. If the tapped position differs from the adapter's
 * selectedPosition, it records the new position and calls notifyItemChanged with the old and then the new
 * position. It then starts a LoadStickerCategoryTask for the category, using two values from the
 * adapter's host. Tapping the tab that is already selected does nothing, so the category is not
 * reloaded.
 */
package keyboard.adapters;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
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
            stickerAdapter2.notifyItemChanged(i2);
            stickerAdapter2.notifyItemChanged(stickerAdapter2.selectedPosition);
            TabPageOwner tabPageOwner = stickerAdapter2.host;
            tabPageOwner.getClass();
            // Starts only after the selection has changed, so the load matches the new
            // selectedPosition.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStickerCategoryTask(stickerCategoryModel, tabPageOwner.getKeyboardView(), tabPageOwner.getBinding(), null));
        }
    }
}
