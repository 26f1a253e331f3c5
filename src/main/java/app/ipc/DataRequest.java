/*
 * A request whose reply handler unwraps the nested "data" bundle, uses Bundle.EMPTY when it is
 * absent, and completes with d. It reports false from b.
 */
package app.ipc;

import android.os.Bundle;

public final class DataRequest extends ViewKeyboardThemeBinding {
    public DataRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    public final void a(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        d(bundle2);
    }

    @Override
    public final boolean b() {
        return false;
    }
}
