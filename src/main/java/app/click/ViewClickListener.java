/*
 * Click listener for a keyboard view. When built with showHint set, it shows a message from a
 * string resource. Otherwise it opens the emoji panel on one of its tabs: kind 0 the text art tab,
 * any other kind the sticker tab.
 */
package app.click;

import android.view.View;

import app.util.MessageUtils;

import keyboard.adapters.IconAdapter;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class ViewClickListener implements View.OnClickListener {
    public final boolean showHint;
    public final MyKeyboardView keyboard;
    public final int kind;

    public ViewClickListener(boolean z, MyKeyboardView keyboard, int kind) {
        this.showHint = z;
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        MyKeyboardView keyboard = this.keyboard;
        if (this.showHint) {
            MessageUtils.showMessage(keyboard, 2131820940, keyboard.getMContext(), 0);
            return;
        }
        keyboard.playKeyFeedback();
        keyboard.hideEmojiPanels();
        int tab = this.kind == 0 ? 1 : 2;
        IconAdapter iconAdapter = keyboard.getIconAdapter();
        if (iconAdapter != null) {
            iconAdapter.selectedIndex = tab;
            iconAdapter.host.selectTab(tab);
            iconAdapter.notifyDataSetChanged();
        }
    }
}
