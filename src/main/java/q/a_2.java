package q;

import android.os.Bundle;

import java.util.Set;

import androidx.autofill.inline.UiVersions;

/**
 * The name the decompiled IME uses for the autofill library's UiVersions: a holds the supported
 * UI versions, handed on from UiVersions; a_3 is a versioned style whose a() gives its Bundle.
 */
public final class a_2 {
    public static final Set<String> a = UiVersions.getUiVersions();

    private a_2() {
    }

    public interface a_3 {
        Bundle a();
    }
}
