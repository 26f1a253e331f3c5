// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package c2;

/** A wheel renderer (ColorWheelRenderer): the kind of wheel it draws. */
public final class a_2 {
    public final a2.b_2.b_3 a;

    public a_2(a2.b_2.b_3 type) {
        this.a = type;
    }
}
