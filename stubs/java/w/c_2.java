// Stand-in for androidx.collection's index-based iterator under its shrunk name, named by the
// app-locale branch of app/callbacks/DeferredTask2.java.
package w;

import java.util.Iterator;

public abstract class c_2 implements Iterator<Object> {
}
