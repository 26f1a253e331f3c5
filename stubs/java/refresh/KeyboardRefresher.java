// Stand-in for an internal class of an unidentified library, named by a merged library branch of
// support/KeyboardRunnable.java; called members only.
package refresh;

import android.view.View;

public abstract class KeyboardRefresher {
    public View primary;
    public View secondary;
}
