package app.click;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.binding.KeyboardLayoutBinding;
import keyboard.adapters.FontAdapter2;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class ResetStyleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * The target comes first but is stored after type. extra is a KeyboardLayoutBinding for type 0
     * or a View.OnClickListener otherwise.
     */
    public ResetStyleClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Clearing the shared keyLabels map removes any styled letters for every keyboard
                // view before the rest of the reset runs.
                MyKeyboardView.keyLabels.clear();
                MyKeyboardView keyboardView = (MyKeyboardView) obj;
                FontAdapter2 fontAdapter2 = keyboardView.fontAdapter;
                if (fontAdapter2 != null) {
                    int selectedPosition = fontAdapter2.selectedPosition;
                    // When the selection is already 0 nothing changes. Otherwise both the old and
                    // the new position are passed to notifyItemChanged, so both rows get refreshed.
                    if (selectedPosition != 0) {
                        fontAdapter2.selectedPosition = 0;
                        fontAdapter2.notifyItemChanged(selectedPosition);
                        fontAdapter2.notifyItemChanged(fontAdapter2.selectedPosition);
                    }
                }
                ((KeyboardLayoutBinding) this.extra).bottomPanel.setVisibility(8);
                // The bottom panel has already been set to GONE (8) by now. The text style is
                // refreshed only when the view has it enabled.
                if (keyboardView.mTextStyleEnabled) {
                    keyboardView.refreshTextStyle();
                    break;
                }
                break;
            default:
                // The wrapped listener gets the click first, and then dismiss() is called on the
                // snackbar, so the snackbar's action and the follow-up call always run in that
                // order.
                BaseTransientBottomBar snackbar = (Snackbar) obj;
                ((View.OnClickListener) this.extra).onClick(it);
                snackbar.dismiss();
                break;
        }
    }
}
