// androidx.collection's ArrayMap under its shrunk name, named by the configuration-loader branch of
// app/cache/DelegatingCallback.java; it is one.
package w;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2(int capacity) {
        super(capacity);
    }
}
