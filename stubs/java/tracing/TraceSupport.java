// Stand-in for a Firebase Performance internal (not served), named by the emoji-font branch of
// app/callbacks/DeferredTask.java; called members only.
package tracing;

public final class TraceSupport {
    public static int level;
}
