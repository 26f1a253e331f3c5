/*
 * Coroutine body that puts the sticker category screen into its no-connection state by hiding the
 * sticker list and showing the no-internet layout. It follows the SuspendLambda pattern: invoke
 * builds a fresh instance through create with the given continuation and runs invokeSuspend with
 * Unit. invokeSuspend has no suspension point, so one call does all the work and returns Unit. The
 * activity's binding must be set by then, or the call ends with an exception before any view
 * changes.
 */
package app.actions;

import android.view.View;

import app.binding.StickerCategoryBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;

@DebugMetadata(c = "multimedia.custom.keyboard.activity.StickerCategoryActivity$showNetworkError$1", f = "StickerCategoryActivity.kt", l = {}, m = "invokeSuspend")
public final class StickerNetworkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerCategoryActivity activity;

    // Arity 2 matches the scope and continuation that invoke receives.
    public StickerNetworkErrorCoroutine(StickerCategoryActivity stickerCategoryActivity, Continuation<? super StickerNetworkErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = stickerCategoryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((StickerNetworkErrorCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerNetworkErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        StickerCategoryActivity stickerCategoryActivity = this.activity;
        StickerCategoryBinding stickerCategoryBinding = stickerCategoryActivity.binding;
        if (stickerCategoryBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        View rvSticker = stickerCategoryBinding.rvSticker;
        X5.i.e("rvSticker", rvSticker);
        // Visibility 8 is View.GONE, which hides the list and frees its space; the 0 below is
        // View.VISIBLE.
        rvSticker.setVisibility(8);
        StickerCategoryBinding stickerCategoryBinding2 = stickerCategoryActivity.binding;
        if (stickerCategoryBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        View rlNoInternetConnection = stickerCategoryBinding2.rlNoInternetConnection;
        X5.i.e("rlNoInternetConnection", rlNoInternetConnection);
        rlNoInternetConnection.setVisibility(0);
        return Unit.INSTANCE;
    }
}
