package s;

import android.os.Bundle;

/**
 * The name the decompiled IME uses for the autofill library's InlineSuggestionUi.Style (whose own
 * constructor the library keeps to itself): the v1 style over its Bundle.
 */
public final class a_2 implements q.a_2.a_3 {
    private final Bundle bundle;

    public a_2(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Bundle a() {
        return this.bundle;
    }
}
