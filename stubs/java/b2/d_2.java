// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package b2;

import android.graphics.Paint;

/** Paint factory (PaintBuilder). */
public final class d_2 {
    public static a_2 b() {
        return new a_2();
    }

    public static final class a_2 {
        public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
