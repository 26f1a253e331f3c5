// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package a2;

/** The picker's styleable attributes. They are not defined here, so every read gives its default. */
public final class e_2 {
    public static final int[] b = new int[13];
}
