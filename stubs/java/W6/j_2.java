// Stand-in for Retrofit's DefaultCallAdapterFactory internals (package-private in the real library,
// so not reachable) under the shrunk names the deferred-callback branch of app/click/DeferredTask.java
// uses; called members only.
package W6;

public final class j_2 {
    /** The executor-bound call (ExecutorCallbackCall); v is the call it hands on to. */
    public abstract static class a_2 implements retrofit2.Call {
        public retrofit2.Call v;

        @Override
        public abstract retrofit2.Call clone();
    }
}
