package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The name the decompiled view bindings use for ViewBindings.findChildViewById. */
public final class U1_2 {
    private U1_2() {
    }

    public static <T extends View> T d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
