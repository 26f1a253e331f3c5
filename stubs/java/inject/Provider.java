// Stand-in for Firebase's com.google.firebase.inject.Provider (not served) under the name
// app/callbacks/WrappedCallback.java uses.
package inject;

public interface Provider {
    Object get();
}
