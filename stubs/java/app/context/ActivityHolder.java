// Stand-in for a Firebase Sessions internal holder (not served) under the name the provider branch
// of app/registry/KeyboardLoadCallback.java uses; the field it reads.
package app.context;

public abstract class ActivityHolder {
    public Object context;
}
