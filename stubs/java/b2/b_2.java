// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package b2;

/** The views of a picker dialog: wheel, lightness slider, alpha slider. */
public final class b_2 {
    public a2.b_2 a;
    public d2.c_2 b;
    public d2.b_2 c;
}
