/*
 * Hands a dialog click on CustomKeyboardActivity to CustomKeyboardDialogTask, whichever button was
 * pressed.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class CustomKeyboardSyncDialogListener implements DialogInterface.OnClickListener {
    public final CustomKeyboardActivity activity;

    public CustomKeyboardSyncDialogListener(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = CustomKeyboardActivity.defaultValue;
        X5.i.f("this$0", activity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The task gets the activity and runs in a new scope on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CustomKeyboardDialogTask.saveCustomKeyboard(activity, continuation));
    }
}
