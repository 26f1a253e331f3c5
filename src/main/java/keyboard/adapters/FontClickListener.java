/*
 * Handles a tap on a font row. When the row is not already selected, it moves FontAdapter2's
 * selection, refreshes the old and new rows, and applies the chosen text style to the keyboard
 * view through a background coroutine. The keyboard view's styleJob holds the one running style
 * change, so quick taps on different fonts leave only the last change running.
 */
package keyboard.adapters;

import android.view.View;

import app.click.ChangeTextStyleCoroutine;
import app.talletor.db.TextStyleEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class FontClickListener implements View.OnClickListener {

    public final FontAdapter2 adapter;

    public final int position;

    public final TextStyleEntity item;

    public FontClickListener(FontAdapter2 fontAdapter2, int i, TextStyleEntity textStyleEntity) {
        this.adapter = fontAdapter2;
        this.position = i;
        this.item = textStyleEntity;
    }

    @Override
    public final void onClick(View view) {

        FontAdapter2 fontAdapter2 = this.adapter;
        TextStyleEntity textStyleEntity = this.item;
        int selectedPosition = fontAdapter2.selectedPosition;
        int currentPosition = this.position;
        // A tap on the row that is already selected does nothing, so the style is not applied
        // again.
        if (selectedPosition != currentPosition) {
            fontAdapter2.selectedPosition = currentPosition;
            // The old index is captured before the field changes so that both rows are redrawn;
            // moving from 1 to 4 rebinds rows 1 and 4.
            fontAdapter2.notifyItemChanged(selectedPosition);
            fontAdapter2.notifyItemChanged(fontAdapter2.selectedPosition);

            // Cancel any running style change before starting a new one
            MyKeyboardView keyboardView = fontAdapter2.host.getKeyboardView();
            Job keyboardJob = keyboardView.styleJob;
            if (keyboardJob != null) {
                keyboardJob.cancel(null);
            }
            // The new job is stored so the next tap can cancel it.
            keyboardView.styleJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeTextStyleCoroutine(currentPosition, keyboardView, textStyleEntity, null));
        }

    }
}
