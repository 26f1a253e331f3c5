// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package a2;

/** Watches the picker's colour-edit text (none is shown here); keeps its picker. */
public final class b_2$a {
    public final b_2 a;

    public b_2$a(b_2 picker) {
        this.a = picker;
    }
}
