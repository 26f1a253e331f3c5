/*
 * A broadcast receiver that turns each broadcast it receives into a new list load for the fragment
 * it was given. The kind fixed at construction picks the fragment type that target is cast to, so
 * kind and target must agree or onReceive throws ClassCastException. The intent's action is not
 * checked, so which broadcasts arrive depends only on the filter used at registration.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Reloads a page of the second home tab when its update broadcast arrives: kind 1 the creations
 * page ("updateMyCreationData"), any other kind the downloads page ("updateMyDownloadData").
 */
public final class TextPageListener extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public TextPageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The downloads page's receiver. */
    public TextPageListener(Object target) {
        this(0, target);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 1: {
                MyCreationFragment fragment = (MyCreationFragment) this.target;
                // Each broadcast starts its own load in a new main-dispatcher scope, so two
                // broadcasts close together run two loads for the same fragment.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MyCreationListLoader(fragment).load(continuation));
                return;
            }
            default: {
                MyDownloadsSubFragment fragment = (MyDownloadsSubFragment) this.target;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MyDownloadsListLoader(fragment).load(continuation));
                return;
            }
        }
    }
}
