// Stand-in for material's text-field end-icon delegate (the clear-text icon) under the name the
// kind-2 branch of app/callbacks/ClickRouter.kt uses; the members it calls.
package app.input;

import android.widget.EditText;

public abstract class InputController {
    public EditText editText;

    public abstract void refreshState();
}
