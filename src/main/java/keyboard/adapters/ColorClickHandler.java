package keyboard.adapters;

import android.view.View;

/** Swatch tap of a ColorAdapter2: the swatch's colour string goes to the adapter's listener. */
public final class ColorClickHandler implements View.OnClickListener {
    public final ColorAdapter2 adapter;
    public final String color;

    public ColorClickHandler(ColorAdapter2 adapter, String color) {
        this.adapter = adapter;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onColorSelected(this.color);
    }
}
