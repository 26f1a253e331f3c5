/*
 * Sends the text art of one tapped entity to the keyboard as typed text. It goes through the
 * action listener of the ColorAdapter host's keyboard view.
 */
package keyboard.adapters;

import android.view.View;

import app.keyboard.action.OnKeyboardActionListener;
import app.talletor.db.TalleTorEntity;

public final class ColorItemClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final TalleTorEntity item;

    public ColorItemClickListener(ColorAdapter colorAdapter, TalleTorEntity entity, int position) {
        this.adapter = colorAdapter;
        this.item = entity;
    }


        @Override
        public void onClick(View v) {
            ColorAdapter owner = this.adapter;
            TalleTorEntity item = this.item;

            OnKeyboardActionListener keyboardListener = owner.host.getKeyboardView().getMOnKeyboardActionListener();
            // If the keyboard view has no listener, the tap is ignored.
            if (keyboardListener != null) {
                keyboardListener.onText(item.talleTor);
            }
    }
}
