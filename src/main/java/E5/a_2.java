package E5;

import android.view.View;

/** View binding of a banner theme tile: t is the root, u the premium icon, v the thumbnail. */
public final class a_2 {
    public final View t;
    public final View u;
    public final View v;

    public a_2(View t, View u, View v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
