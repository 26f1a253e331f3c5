/*
 * Dialog button handler shared by two screens and picked by type. 0 treats the activity as
 * KeyboardSettingsActivity and launches KeyboardResetHeightTask in a new coroutine scope. Any
 * other value treats it as SearchActivity and finishes it. The button index is ignored, so the
 * same action runs for whichever button this is attached to.
 */
package app.actions;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;
import multimedia.custom.keyboard.activity.SearchActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = KeyboardSettingsActivity.COMPANION_MARKER;
                KeyboardSettingsActivity keyboardSettingsActivity = (KeyboardSettingsActivity) baseActivity;
                // A new CoroutineScope is made on each click, so nothing here cancels the task
                // when the settings screen closes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> KeyboardResetHeightTask.resetKeyboardHeight(keyboardSettingsActivity, continuation));
                return;
            default:
                int i4 = SearchActivity.COMPANION_MARKER;
                Activity activity = (SearchActivity) baseActivity;
                activity.finish();
                return;
        }
    }
}
