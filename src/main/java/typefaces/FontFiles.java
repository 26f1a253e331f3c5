package typefaces;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/** The name the decompiled files use for core's TypefaceCompatUtil; hands on to it. */
public final class FontFiles {
    private FontFiles() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        final ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, uri);
        return (MappedByteBuffer) buffer;
    }
}
