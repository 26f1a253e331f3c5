// Stand-in for Play Billing's shaded Guava ObjectArrays (not served), named by the billing branch
// of app/callbacks/WrappedCallback.java: the null check of the first length elements.
package arrays;

public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
