// Stand-in for Firebase Performance's ApplicationProcessState under its shrunk name (not served),
// named by the gauge branch of app/click/DeferredTask.java.
package i5;

public enum d_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
