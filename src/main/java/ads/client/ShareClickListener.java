/*
 * Dialog button listener that opens the system share chooser, titled "Share via", with the stored
 * text as plain-text content. The chooser is launched from the owning handler's context.
 */
package ads.client;

import android.content.DialogInterface;
import android.content.Intent;

import ads.runtime.AdServices;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final DebugGestureHandler owner;
    public final String text;

    public ShareClickListener(DebugGestureHandler handler, String str) {
        this.owner = handler;
        this.text = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DebugGestureHandler handler = this.owner;
        // getClass() only null-checks the owner before its context is used.
        handler.getClass();
        AdUtils utils = AdServices.instance.utils;
        Intent type = new Intent("android.intent.action.SEND").setType("text/plain");
        Intent createChooser = Intent.createChooser(type.putExtra("android.intent.extra.TEXT", this.text), "Share via");
        AdUtils.launchIntent(handler.context, createChooser);
    }
}
