// Stand-in for core's TypefaceCompatBaseImpl under the name the emoji-font branch of
// app/callbacks/DeferredTask.java uses; called members only.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

public abstract class TypefaceBuilder {
    public abstract Typeface createFromFonts(Context context, FontResult[] fonts, int style);
}
