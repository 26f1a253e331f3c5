/*
 * Handles a dialog click on the keyboard background screen by launching applyBackgroundCoroutine
 * for the activity in a new scope on the main dispatcher.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;

public final class KeyboardBackgroundDialogClickListener implements DialogInterface.OnClickListener {

    public final KeyboardBackgroundActivity activity;

    public KeyboardBackgroundDialogClickListener(KeyboardBackgroundActivity keyboardBackgroundActivity) {
        this.activity = keyboardBackgroundActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stable = KeyboardBackgroundActivity.defaultIndex;
        KeyboardBackgroundActivity keyboardBackgroundActivity = this.activity;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // A new scope is created for each click and is not bound to the activity's lifecycle;
        // Dispatchers.Main runs the coroutine body on the UI thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ApplyBackgroundCoroutineKt.applyBackgroundCoroutine(keyboardBackgroundActivity, continuation));
    }
}
