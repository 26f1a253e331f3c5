package app.callbacks;

import android.media.MediaCodec;
import android.text.Html;
import android.text.Spanned;



/**
 * Static helpers for platform API calls. A stream-collector helper of the billing library that
 * was merged in here is left out.
 */
public final class HtmlCompatHelper {

    /**
     * Creates and returns a new crypto pattern.
     *
     * @return A new Pattern object from CryptoInfo.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Converts a string to a Spanned object, supporting text formatting via HTML.
     *
     * @param input The input string.
     * @return Spanned object with formatted text.
     */
    public static Spanned toSpanned(String input) {
        return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY); // Handle HTML conversion
    }

    /**
     * Does nothing.
     */
    public static void noOp() {
    }
}
