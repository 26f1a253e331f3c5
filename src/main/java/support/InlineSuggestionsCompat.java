/*
 * Removes the suggestion cap by setting it to Integer.MAX_VALUE, and returns the builder for
 * chaining.
 */
package support;

import android.view.inputmethod.InlineSuggestionsRequest;

public final class InlineSuggestionsCompat {

	public static InlineSuggestionsRequest.Builder setUnlimitedSuggestions(InlineSuggestionsRequest.Builder b) {
		return b.setMaxSuggestionCount(Integer.MAX_VALUE);
	}
}
