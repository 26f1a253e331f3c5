/*
 * Forwards a tap to the TextImageAdapter's listener with the name captured when this listener was
 * built, so each row reports its own name.
 */
package keyboard.adapters;

import android.view.View;

public final class NameClickListener implements View.OnClickListener {

    public final TextImageAdapter adapter;

    public final String name;

    public NameClickListener(TextImageAdapter adapter, String str) {
        this.adapter = adapter;
        this.name = str;
    }

    @Override
    public final void onClick(View view) {
        TextImageAdapter adapter = this.adapter;
        String name = this.name;
        adapter.listener.onNameSelected(name);

    }
}
