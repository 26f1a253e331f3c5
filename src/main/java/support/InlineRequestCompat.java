/*
 * Static helpers for an inline suggestions request builder and for the system bar appearance.
 */
package support;

import android.view.WindowInsetsController;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.inline.InlinePresentationSpec;

import java.util.List;

public final class InlineRequestCompat {

	public static InlineSuggestionsRequest.Builder newInlineRequestBuilder(List<InlinePresentationSpec> specs) {
		return new InlineSuggestionsRequest.Builder(specs);
	}

	public static void noop() {
	}

	/**
	 * The update is limited by the mask, so value 0 clears only the light navigation bar flag and
	 * leaves other appearance bits unchanged.
	 */
	public static void clearLightSystemBars(WindowInsetsController controller) {
		controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	}
}
