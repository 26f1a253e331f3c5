// Stand-in for core's FontsContractCompat.FontInfo under the name the emoji-font branch of
// app/callbacks/DeferredTask.java uses; the fields it reads.
package fonts;

import android.net.Uri;

public abstract class FontResult {
    public int resultCode;
    public Uri fileUri;
}
