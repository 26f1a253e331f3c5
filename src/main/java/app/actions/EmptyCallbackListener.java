/*
 * Callback whose a() does nothing except read CustomKeyboardActivity.defaultValue.
 */
package app.actions;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class EmptyCallbackListener implements a2.d_2 {

    public EmptyCallbackListener() {
    }

    @Override
    public final void a() {
        int i = CustomKeyboardActivity.defaultValue;
    }
}
