// Stand-in for a Firebase Sessions supplier (not served) under the name the provider branch of
// app/registry/KeyboardLoadCallback.java uses.
package app.supply;

public final class Supplier {
    public Supplier(int kind) {
    }
}
