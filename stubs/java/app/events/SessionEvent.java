// Stand-in for Firebase Sessions' SessionEvent (not served) under the name the session-upload
// branch of app/registry/KeyboardLoadCallback.java uses.
package app.events;

public abstract class SessionEvent {
}
