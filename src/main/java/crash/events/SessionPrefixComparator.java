/*
 * Orders files by the first 15 characters of their names, ascending; a name shorter than that
 * makes substring throw.
 */
package crash.events;

import java.io.File;
import java.util.Comparator;

public final class SessionPrefixComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        String name = file.getName();
        int i = EventStore.MAX_PREFIX_LENGTH;
        return name.substring(0, i).compareTo(file2.getName().substring(0, i));
    }
}
