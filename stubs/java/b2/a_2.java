// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package b2;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/** Positive button of a picker dialog: hands the selected colour and the colour slots on. */
public final class a_2 implements DialogInterface.OnClickListener {
    public final b_2 views;
    public final ColorPickerClickListener listener;

    public a_2(b_2 views, ColorPickerClickListener listener) {
        this.views = views;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final int selected = views.a.getSelectedColor();
        final Integer[] colors = views.a.C == null ? new Integer[]{selected} : views.a.C.clone();
        if (views.a.D >= 0 && views.a.D < colors.length) {
            colors[views.a.D] = selected;
        }
        listener.onClick(dialog, selected, colors);
    }
}
