// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent under its shrunk name (not
// served), named by the native-component branch of app/keyboard/push/ResultDispatcher.java.
package s4;

public interface a_2 {
}
