// Stand-in for a Firebase Sessions transport factory (not served) under the name the provider
// branch of app/registry/KeyboardLoadCallback.java uses.
package app.factory;

import android.content.Context;

import app.mapping.Mapper;
import app.supply.Supplier;

public final class ProviderFactory {
    public ProviderFactory(Context context, Mapper mapper, Supplier supplier) {
        throw new UnsupportedOperationException("stand-in");
    }
}
