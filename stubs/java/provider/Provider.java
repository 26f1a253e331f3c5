// Stand-in for Firebase's com.google.firebase.inject.Provider (not served) under the name the
// provider branch of app/notification/NotificationParams.java uses; app.inject.Provider is the same.
package provider;

public interface Provider extends app.inject.Provider {
}
