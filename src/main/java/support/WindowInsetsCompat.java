/*
 * Static helpers that build insets-animation bounds and inline presentation specs and turn on
 * light navigation bars.
 */
package support;

import android.graphics.Insets;
import android.util.Size;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.widget.inline.InlinePresentationSpec;

public final class WindowInsetsCompat {

	public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
		// lower and upper are the smallest and largest insets the animation spans.
		return new WindowInsetsAnimation.Bounds(lower, upper);
	}

	public static void setLightSystemBars(WindowInsetsController controller) {
		// Passing the flag as both value and mask turns on only light navigation bars and leaves
		// other appearance bits alone.
		controller.setSystemBarsAppearance(
			WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
			WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	}

	public static InlinePresentationSpec.Builder newInlineSpecBuilder(Size minSize, Size maxSize) {
		return new InlinePresentationSpec.Builder(minSize, maxSize);
	}
}
