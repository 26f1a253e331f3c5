// Stand-in for a Firebase Sessions transport schedule callback (not served) under the name the
// session-upload branch of app/registry/KeyboardLoadCallback.java uses.
package app.callback;

public final class ScheduleCallback {
    public ScheduleCallback(int kind) {
    }
}
