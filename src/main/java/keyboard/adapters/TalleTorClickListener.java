/*
 * Copies the text of a tapped text-art row to the system clipboard, using the adapter's activity
 * to reach the clipboard service.
 */
package keyboard.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** Row tap of a TalleTorAdapter: the tapped text art is put on the clipboard. */
public final class TalleTorClickListener implements View.OnClickListener {
    public final TalleTorAdapter adapter;
    public final String text;
    public final int position;

    public TalleTorClickListener(TalleTorAdapter adapter, String text, int position) {
        this.adapter = adapter;
        this.text = text;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was on the clipboard; the label only describes it, the
        // text is what pastes.
        clipboard.setPrimaryClip(ClipData.newPlainText("talleTor", this.text));
    }
}
