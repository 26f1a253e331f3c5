// Stand-in for a Firebase provider interface (not served) under the name the provider branch of
// app/registry/KeyboardLoadCallback.java implements.
package app.provider;

public interface ActionListener {
    Object get();
}
