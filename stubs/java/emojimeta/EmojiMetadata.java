// Stand-in for emoji2's MetadataRepo under the name the emoji-font branch of
// app/callbacks/DeferredTask.java uses; called members only.
package emojimeta;

import android.graphics.Typeface;

import java.nio.MappedByteBuffer;

public abstract class EmojiMetadata {
    public static EmojiMetadata create(Typeface typeface, MappedByteBuffer buffer) {
        throw new UnsupportedOperationException("stand-in");
    }
}
