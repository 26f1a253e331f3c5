/*
 * Maps a Glide Key to its cache file and writes one through a DiskCache.Writer.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface DiskCacheWriter {

    File getFile(Key key);

    void write(Key key, DiskCache.Writer tags);
}
