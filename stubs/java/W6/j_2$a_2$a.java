// Stand-in for Retrofit's DefaultCallAdapterFactory internals (package-private in the real library,
// so not reachable) under the shrunk names the deferred-callback branch of app/click/DeferredTask.java
// uses; called members only.
package W6;

/** The callback an executor-bound call gives its delegate; this$0 is that call. */
public final class j_2$a_2$a {
    public j_2.a_2 this$0;
}
