package crash.events;

import java.io.File;
import java.util.Comparator;

/**
 * Mode 0 sorts files by name in descending order; any other mode puts the most recently modified files first.
 */
public final class FileSortComparator implements Comparator {
    public final int mode;

    public FileSortComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        switch (this.mode) {
            case 0:
                // The arguments are swapped so names sort in descending order.
                return file2.getName().compareTo(file.getName());
            default:
                // The arguments are read in reverse order, so a later lastModified sorts first and
                // equal timestamps compare as 0.
                long lastModified = file2.lastModified();
                long lastModified2 = file.lastModified();
                if (lastModified < lastModified2) {
                    return -1;
                }
                return lastModified == lastModified2 ? 0 : 1;
        }
    }
}
