// Stand-in for androidx.collection's ArraySet under its shrunk name, named by the app-locale branch
// of app/callbacks/DeferredTask2.java; called members only.
package w;

public abstract class b_2<E> {
    /** The set's index-based iterator. */
    public class a_2 extends c_2 {
        @Override
        public boolean hasNext() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public Object next() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
