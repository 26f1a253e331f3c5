// Stand-in for an internal class of Google Analytics for Firebase (not served: its scion) under its
// shrunk name, named by the measurement branch of app/cache/DelegatingCallback.java; H its clock.
package n3;

public abstract class w0_2 {
    public Object H;
}
