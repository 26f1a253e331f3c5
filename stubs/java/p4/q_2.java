// Stand-in for Firebase components' OptionalProvider under its shrunk name (not served), named by
// the provider branch of app/click/DeferredTask2.java; called members only.
package p4;

import N4.a_2;
import N4.b_2;

public final class q_2 {
    /** The provider a q_2 holds until a real one is set. */
    public static final b_2 d = () -> null;

    public a_2.a_3 a;
    public b_2 b = d;
}
