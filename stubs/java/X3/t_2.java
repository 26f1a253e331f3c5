// Stand-in for material's password-toggle end-icon delegate under its shrunk name (package-private
// in the served library, so nothing to hand on to), named by the password branch of
// app/click/ClickHandler.java: f is the edit text, q() refreshes the end icon.
package X3;

import android.widget.EditText;

public abstract class t_2 {
    public EditText f;

    public abstract void q();
}
