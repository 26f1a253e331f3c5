package attrs;

import multimedia.custom.keyboard.R;

/**
 * The seek bar's XML attribute set under the name the seek bar reads it by; from the generated R.
 */
public final class Styleables {
    public static final int[] twowaySeekBar = R.styleable.TwowaySeekBar;

    private Styleables() {
    }
}
