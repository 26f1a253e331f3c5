// Stand-in for an internal class of androidx.datastore (not on the class path: an update message
// holding its transform), named by the datastore branch of app/cache/DelegatingCallback.java.
package e0;

public final class b_2 {
    public final W5.p_2 transform;
    public final Object context;

    public b_2(W5.p_2 transform, Object context) {
        this.transform = transform;
        this.context = context;
    }
}
