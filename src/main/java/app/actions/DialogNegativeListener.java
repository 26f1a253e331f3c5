/*
 * Shared dialog click listener whose type picks both the target screen and the action. Type 0
 * finishes CustomKeyboardActivity, and 1 closes MainActivity with finishAffinity. Type 2 only
 * clears the network-lost flag on ThemesForYouActivity. Any other value starts
 * MyCreationDialogTask for ViewMyCreationKeyboardActivity. The dialog and the button are ignored.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;

public final class DialogNegativeListener implements DialogInterface.OnClickListener {
    /**
     * Must agree with the runtime class of target, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final BaseActivity target;

    public DialogNegativeListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int t = this.type;
        BaseActivity target = this.target;
        switch (t) {
            case 0:
                int i = CustomKeyboardActivity.defaultValue;
                CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) target;
                X5.i.f("this$0", customKeyboardActivity);
                customKeyboardActivity.finish();
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity = (MainActivity) target;
                X5.i.f("this$0", mainActivity);
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so the whole app closes, not just this screen.
                mainActivity.finishAffinity();
                return;
            case 2:
                int i3 = ThemesForYouActivity.DEFAULT_INDEX;
                ThemesForYouActivity themesForYouActivity = (ThemesForYouActivity) target;
                X5.i.f("this$0", themesForYouActivity);
                // Nothing is closed for this type; only the flag changes.
                themesForYouActivity.isNetworkLost = false;
                return;
            default:
                int i4 = ViewMyCreationKeyboardActivity.DEFAULT_INT;
                ViewMyCreationKeyboardActivity viewMyCreationKeyboardActivity = (ViewMyCreationKeyboardActivity) target;
                X5.i.f("this$0", viewMyCreationKeyboardActivity);
                // The task gets the activity and runs in a new scope on the IO dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> MyCreationDialogTask.deleteMyCreation(viewMyCreationKeyboardActivity, continuation));
                return;
        }
    }
}
