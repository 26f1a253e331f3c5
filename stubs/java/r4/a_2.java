// Stand-in for Firebase Crashlytics' analytics deferred proxy under its shrunk name (not served),
// named by the analytics branch of app/callbacks/MultiCallbackHandler.java; the fields it sets.
package r4;

import java.util.ArrayList;

public abstract class a_2 {
    public com.google.android.gms.internal.ads.xf a;
    public colors.ColorSelectListener b;
    public final ArrayList<events.Subscriber> c = new ArrayList<>();
}
