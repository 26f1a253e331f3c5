// Stand-in for an internal class of androidx.datastore (not on the class path: an update message
// holding its transform), named by the datastore branch of app/cache/DelegatingCallback.java.
package e0;

public final class b_2 {
    public final kotlin.jvm.functions.Function2 transform;
    public final Object context;

    public b_2(kotlin.jvm.functions.Function2 transform, Object context) {
        this.transform = transform;
        this.context = context;
    }
}
