package app.actions;

import android.view.View;

import app.binding.StickerCategoryBinding;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;

@P5.e_2(c = "multimedia.custom.keyboard.activity.StickerCategoryActivity$showNetworkError$1", f = "StickerCategoryActivity.kt", l = {}, m = "invokeSuspend")
public final class StickerNetworkErrorCoroutine extends P5.g_2 implements W5.p_2 {

    public final StickerCategoryActivity activity;

    public StickerNetworkErrorCoroutine(StickerCategoryActivity stickerCategoryActivity, N5.d_2<? super StickerNetworkErrorCoroutine> continuation) {
        super(2, (N5.d_2) continuation);
        this.activity = stickerCategoryActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        g6.B_2 scope = (g6.B_2) obj;
        return ((StickerNetworkErrorCoroutine) k((N5.d_2) obj2, scope)).n(K5.o_2.a);
    }

    @Override
    public final N5.d_2 k(N5.d_2 continuation, Object obj) {
        return new StickerNetworkErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        O5.a_2 coroutineState = O5.a_2.COROUTINE_SUSPENDED;
        K5.i.b(result);
        StickerCategoryActivity stickerCategoryActivity = this.activity;
        StickerCategoryBinding stickerCategoryBinding = stickerCategoryActivity.binding;
        if (stickerCategoryBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        View rvSticker = stickerCategoryBinding.rvSticker;
        X5.i.e("rvSticker", rvSticker);
        rvSticker.setVisibility(8);
        StickerCategoryBinding stickerCategoryBinding2 = stickerCategoryActivity.binding;
        if (stickerCategoryBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        View rlNoInternetConnection = stickerCategoryBinding2.rlNoInternetConnection;
        X5.i.e("rlNoInternetConnection", rlNoInternetConnection);
        rlNoInternetConnection.setVisibility(0);
        return K5.o_2.a;
    }
}
