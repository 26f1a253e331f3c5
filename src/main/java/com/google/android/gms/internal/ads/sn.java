package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of an emoji cell: a is the root, b the emoji text, c its background. */
public final class sn {
    public final View a;
    public final View b;
    public final View c;

    public sn(View a, View b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Binds an inflated emoji cell; throws naming the first required view that is missing. */
    public static sn a(View view) {
        int id = R.id.emoji_background;
        final View background = ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.emoji_text;
            final View text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                return new sn(view, text, background);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
