// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package b2;

/** Renderer factory (ColorWheelRendererBuilder). */
public final class c_2 {
    public static c2.a_2 a(a2.b_2.b_3 type) {
        return new c2.a_2(type);
    }
}
