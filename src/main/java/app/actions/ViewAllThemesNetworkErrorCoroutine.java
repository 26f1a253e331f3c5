/*
 * Task body that switches ViewAllThemesActivity into its no-internet layout. e builds a fresh copy
 * through k and runs n with K5.o_2.a as input. n shows rlNoInternetConnection, hides rvCategory
 * and rvThemes, and then completes without suspending. The binding is read again before each view
 * change, and a null binding ends the run with an exception.
 */
package app.actions;

import android.view.View;

import app.binding.ViewAllThemesBinding;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

@P5.e_2(c = "multimedia.custom.keyboard.activity.ViewAllThemesActivity$showNetworkError$1", f = "ViewAllThemesActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewAllThemesNetworkErrorCoroutine extends P5.g_2 implements W5.p_2 {
    // The activity whose views are changed. k copies it into each new instance.
    public final ViewAllThemesActivity activity;

    public ViewAllThemesNetworkErrorCoroutine(ViewAllThemesActivity viewAllThemesActivity, N5.d_2<? super ViewAllThemesNetworkErrorCoroutine> continuation) {
        super(2, (N5.d_2) continuation);
        this.activity = viewAllThemesActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        g6.B_2 scope = (g6.B_2) obj;
        return ((ViewAllThemesNetworkErrorCoroutine) k((N5.d_2) obj2, scope)).n(K5.o_2.a);
    }

    @Override
    public final N5.d_2 k(N5.d_2 continuation, Object obj) {
        return new ViewAllThemesNetworkErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        O5.a_2 coroutineState = O5.a_2.COROUTINE_SUSPENDED;
        // K5.i.b receives the incoming value before any view is touched.
        K5.i.b(obj);
        ViewAllThemesActivity viewAllThemesActivity = this.activity;
        ViewAllThemesBinding viewAllThemesBinding = viewAllThemesActivity.binding;
        if (viewAllThemesBinding != null) {
            View relativeLayout = viewAllThemesBinding.rlNoInternetConnection;
            X5.i.e("rlNoInternetConnection", relativeLayout);
            // 0 is VISIBLE and the 8 below is GONE, so the two lists give up their space to the
            // no-internet layout.
            relativeLayout.setVisibility(0);
            ViewAllThemesBinding viewAllThemesBinding2 = viewAllThemesActivity.binding;
            if (viewAllThemesBinding2 != null) {
                View recyclerView = viewAllThemesBinding2.rvCategory;
                X5.i.e("rvCategory", recyclerView);
                recyclerView.setVisibility(8);
                ViewAllThemesBinding viewAllThemesBinding3 = viewAllThemesActivity.binding;
                if (viewAllThemesBinding3 != null) {
                    View recyclerView2 = viewAllThemesBinding3.rvThemes;
                    X5.i.e("rvThemes", recyclerView2);
                    recyclerView2.setVisibility(8);
                    return K5.o_2.a;
                }
                X5.i.k("binding");
                throw null;
            }
            X5.i.k("binding");
            throw null;
        }
        X5.i.k("binding");
        throw null;
    }
}
