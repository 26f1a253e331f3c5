/*
 * Handles a tap on one swatch of a ColorBgAdapter. If that swatch is not already selected, it
 * becomes the selection, the previous and new rows are redrawn, and the adapter's listener
 * receives the swatch's color string. Tapping the swatch that is already selected changes nothing
 * and reports nothing.
 */
package keyboard.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {

    public final ColorBgAdapter owner;
    public final int position;
    public final String colorValue;

    public ColorClickListener(ColorBgAdapter owner, int position, String colorValue) {
        this.owner = owner;
        this.position = position;
        this.colorValue = colorValue;
    }

        @Override
        public final void onClick(View view) {
            ColorBgAdapter owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            String color = colorValue;
            int oldPosition = owner.selectedPosition;
            if (oldPosition != position) {
                owner.selectedPosition = position;
                owner.notifyItemChanged(oldPosition);
                owner.notifyItemChanged(owner.selectedPosition);
                // The listener is called only after the redraw requests, and only when the
                // selection actually changed.
                owner.listener.onColorClick(color);
            }
        }
    }
