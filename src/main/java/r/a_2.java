package r;

import android.os.Bundle;

import androidx.autofill.inline.common.BundledStyle;

/**
 * The name the decompiled IME uses for the autofill library's BundledStyle: b() checks the style
 * through the real style it wraps. a_3 is its builder, whose field a is the Bundle the real
 * BundledStyle.Builder starts with its style key set.
 */
public abstract class a_2 {
    public final BundledStyle style;

    protected a_2(BundledStyle style) {
        this.style = style;
    }

    public final void b() {
        this.style.assertIsValid();
    }

    public abstract static class a_3 extends BundledStyle.Builder<BundledStyle> {
        public final Bundle a;

        protected a_3(String styleKey) {
            super(styleKey);
            this.a = this.mBundle;
        }
    }
}
