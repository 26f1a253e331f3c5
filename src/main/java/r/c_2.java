package r;

import androidx.autofill.inline.common.BundledStyle;
import androidx.autofill.inline.common.TextViewStyle;

/**
 * The name the decompiled IME uses for the autofill library's TextViewStyle builder.
 */
public final class c_2 extends a_2.a_3 {
    public c_2() {
        super("text_view_style");
    }

    @Override
    public BundledStyle build() {
        return new TextViewStyle(this.a);
    }
}
