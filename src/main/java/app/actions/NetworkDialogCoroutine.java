/*
 * Runs a one-shot step for ThemesForYouActivity. e builds a fresh instance bound to the same
 * activity through k, then runs its n with K5.o_2.a. n calls g() on the activity's dialog when the
 * activity is not finishing and a dialog exists. Nothing in n waits, so it completes in one pass
 * and always returns K5.o_2.a.
 */
package app.actions;

import multimedia.custom.keyboard.activity.ThemesForYouActivity;

@P5.e_2(c = "multimedia.custom.keyboard.activity.ThemesForYouActivity$showNetworkDialog$1", f = "ThemesForYouActivity.kt", l = {}, m = "invokeSuspend")
public final class NetworkDialogCoroutine extends P5.g_2 implements W5.p_2 {
    public final ThemesForYouActivity activity;

    public NetworkDialogCoroutine(ThemesForYouActivity themesForYouActivity, N5.d_2<? super NetworkDialogCoroutine> continuation) {
        super(2, (N5.d_2) continuation);
        this.activity = themesForYouActivity;
    }

    @Override
    public final Object e(Object kotlinCoroutineScope, Object continuation) {
        g6.B_2 coroutineScope = (g6.B_2) kotlinCoroutineScope;
        // Each call to e runs on a new instance from k, not on this one, so every run gets its own
        // continuation.
        return ((NetworkDialogCoroutine) k((N5.d_2) continuation, coroutineScope)).n(K5.o_2.a);
    }

    @Override
    public final N5.d_2 k(N5.d_2 continuation, Object obj) {
        return new NetworkDialogCoroutine(activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        O5.a_2 coroutineState = O5.a_2.COROUTINE_SUSPENDED;
        K5.i.b(obj);
        ThemesForYouActivity themesForYouActivity = activity;
        // The dialog is left alone while the activity is finishing or when the dialog field is
        // null; in both cases n returns without any effect.
        if (!themesForYouActivity.isFinishing()) {
            androidx.appcompat.app.b_2.a_2 dialog = themesForYouActivity.dialog;
            if (dialog != null) {
                dialog.g();
            }
        }
        return K5.o_2.a;
    }
}
