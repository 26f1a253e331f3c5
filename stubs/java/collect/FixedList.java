// Stand-in for Play Billing's shaded Guava ImmutableList (not served), named by the billing branch
// of app/callbacks/WrappedCallback.java: an unmodifiable list of the first length elements.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FixedList {
    public static final Cursor EMPTY_CURSOR = new Cursor();

    private FixedList() {
    }

    public static List fromArray(int length, Object[] array) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(array, length)));
    }

    /** The empty list's iterator position. */
    public static final class Cursor {
    }
}
