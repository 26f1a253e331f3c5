package app.callbacks;

import android.media.MediaCodec;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.internal.play_billing.F_2;
import com.google.android.gms.internal.play_billing.G_2;
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.internal.play_billing.P;

import java.util.stream.Collector;

/**
 * Static helpers for platform API calls.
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

    /**
     * Initializes a Collector for stream processing.
     *
     * @param supplier          Supplier to create the accumulator.
     * @param accumulator       Accumulator function.
     * @param combiner          Combiner function.
     * @param finisher          Finisher function.
     * @param characteristics   Collector's characteristics.
     */
    public static void createCollector(O_2 supplier, P accumulator,
                                        F_2 combiner, G_2 finisher,
                                        Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }
}
