package attrs;

import multimedia.custom.keyboard.R;

/**
 * The keyboard XML attribute sets under the names KeyboardLayout reads them by; both come from
 * the generated R.
 */
public final class KeyboardAttrs {
    public static final int[] layoutAttrs = R.styleable.KeyboardLayout;
    public static final int[] keyAttrs = R.styleable.KeyboardLayout_Key;

    private KeyboardAttrs() {
    }
}
