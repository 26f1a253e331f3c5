// Stand-in for a Firebase Sessions mapper (not served) under the name the provider branch of
// app/registry/KeyboardLoadCallback.java uses.
package app.mapping;

public final class Mapper {
    public Mapper(int kind) {
    }
}
