package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of a sticker tile: u is the sticker image, v the root, w the tile background. */
public final class gw {
    public final View u;
    public final View v;
    public final View w;

    public gw(View u, View v, View w) {
        this.u = u;
        this.v = v;
        this.w = w;
    }

    /** Inflates a sticker tile; throws naming the first required view that is missing. */
    public static gw b(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_sticker, parent, false);
        int id = R.id.sticker_image;
        final View image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.sticker_background;
            final View background = ViewBindings.findChildViewById(view, id);
            if (background != null) {
                return new gw(image, view, background);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
