// Stand-in for an unidentified appcompat internal under its shrunk name, named by the merged
// library branch of app/callbacks/DeferredTask2.java and app/click/KeyboardDeferredTask.java (c);
// called members only.
package n;

public abstract class b0_2 {
    public abstract void a();

    public abstract void c(boolean flag);
}
