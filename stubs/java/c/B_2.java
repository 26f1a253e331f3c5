// Stand-in for an androidx.activity internal under its shrunk name (not public in the served
// library), named by the library branch of app/click/PreviewPaintFactory.java; called members only.
package c;

public abstract class B_2 {
    public abstract void d();
}
