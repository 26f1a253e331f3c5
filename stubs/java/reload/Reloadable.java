// Stand-in for an internal class of an unidentified library, named by a merged library branch of
// support/KeyboardRunnable.java; called members only.
package reload;

public interface Reloadable {
    void reload();
}
