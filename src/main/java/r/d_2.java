package r;

import androidx.autofill.inline.common.BundledStyle;
import androidx.autofill.inline.common.ViewStyle;

/**
 * The name the decompiled IME uses for the autofill library's ViewStyle; b_2 is its builder for a
 * given style key.
 */
public final class d_2 {
    private d_2() {
    }

    public static final class b_2 extends a_2.a_3 {
        public b_2(String styleKey) {
            super(styleKey);
        }

        @Override
        public BundledStyle build() {
            return new ViewStyle(this.a);
        }
    }
}
