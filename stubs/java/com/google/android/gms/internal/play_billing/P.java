// Stand-in for an internal class of Play Billing (not served): the stream-collector accumulator, named by
// the merged library helper createCollector of app/callbacks/HtmlCompatHelper.java.
package com.google.android.gms.internal.play_billing;

import java.util.function.BiConsumer;

public interface P extends BiConsumer {
}
