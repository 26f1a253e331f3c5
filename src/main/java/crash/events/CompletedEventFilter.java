/*
 * Accepts names starting with "event" but not ending with "_", leaving out events marked with a
 * trailing underscore.
 */
package crash.events;

import java.io.File;
import java.io.FilenameFilter;

public final class CompletedEventFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith("event") && !str.endsWith("_");
    }
}
