// Stand-in for an internal Firebase supplier under its shrunk name (not served), named by a merged
// library branch of app/keyboard/push/SessionListener.java.
package o2;

public interface d_2 {
    Object a();
}
