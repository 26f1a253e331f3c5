// Stand-in for a datatransport dagger module (the package-name provider), named by the provider
// branch of app/callbacks/WrappedCallback.java; the field it reads.
package providers;

public abstract class ActivityHolder {
    public Object context;
}
