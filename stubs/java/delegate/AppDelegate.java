// Stand-in for appcompat's AppCompatDelegateImpl, whose fields the window-insets branch of
// app/notification/NotificationParams.java reads; they are private in the served library.
package delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public abstract class AppDelegate {
    public Context context;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;
}
