/*
 * A request that expects only an acknowledgement. A reply with "ack" true completes it with null,
 * and any other reply fails it with RequestException. Unlike DataRequest, b returns true.
 */
package app.ipc;

import android.os.Bundle;

public final class OneWayRequest extends ViewKeyboardThemeBinding {
    public OneWayRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    public final void a(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            d(null);
        } else {
            c(new RequestException("Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean b() {
        return true;
    }
}
