// Stand-in for Firebase's com.google.firebase.inject.Provider (not served) under the name the
// session-upload branch of app/registry/KeyboardLoadCallback.java uses.
package app.inject;

public interface Provider {
    Object get();
}
