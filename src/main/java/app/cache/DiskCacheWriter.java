package app.cache;

import java.io.File;

public interface DiskCacheWriter {

    File getFile(A1.f_2 key);

    /**
     * Stores tags under key; getFile with the same key gives the file it goes to.
     */
    void write(A1.f_2 key, C1.g_2 tags);
}
