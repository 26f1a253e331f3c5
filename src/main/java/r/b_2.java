package r;

import android.os.Bundle;

import androidx.autofill.inline.common.ImageViewStyle;

/**
 * The name the decompiled IME uses for the autofill library's ImageViewStyle over a Bundle.
 */
public final class b_2 extends a_2 {
    public b_2(Bundle bundle) {
        super(new ImageViewStyle(bundle));
    }
}
