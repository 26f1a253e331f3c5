package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;

public final class KeyboardBackgroundDialogClickListener implements DialogInterface.OnClickListener {

    public final KeyboardBackgroundActivity activity;

    public KeyboardBackgroundDialogClickListener(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        this.activity = keyboardBackgroundActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stable = KeyboardBackgroundActivity.$stable;
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        n6.c_2 defaultDispatcher = g6.N_2.a;
        Z3.d_2.k(g6.C_2.a(l6.r_2.a), null, new BackgroundDialogConfirmCoroutine(keyboardBackgroundActivity, null), 3);
    }
}
