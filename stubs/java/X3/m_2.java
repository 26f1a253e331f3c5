// Stand-in for material's dropdown-menu end-icon delegate under its shrunk name (package-private in
// the served library, so nothing to hand on to), named by the dropdown branch of
// app/click/KeyTouchDispatcher.java: o the last release time, m the popup flag, u() shows or hides it.
package X3;

public abstract class m_2 {
    public long o;
    public boolean m;

    public abstract void u();
}
