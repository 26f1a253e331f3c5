// Stand-in for an internal class of an unidentified library, named by a merged library branch of
// support/KeyboardRunnable.java; called members only.
package input;

public abstract class InputController {
    public abstract void refresh(boolean force);
}
