/*
 * Holds the rate-us sheet's views, as passed in by the code that inflates the layout. Each field
 * is assigned once, in the constructor.
 */
package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.RatingBar;

/** View binding of the rate-us sheet's layout. */
public final class WZ {
    public final LinearLayout root;
    public final MaterialButton rateUsButton;
    public final LinearLayout contentLayout;
    /**
     * This is the app's own RatingBar view class, not android.widget.RatingBar.
     */
    public final RatingBar ratingBar;
    public final MaterialTextView laterText;

    public WZ(LinearLayout root, MaterialButton rateUsButton, LinearLayout contentLayout, RatingBar ratingBar, MaterialTextView laterText) {
        this.root = root;
        this.rateUsButton = rateUsButton;
        this.contentLayout = contentLayout;
        this.ratingBar = ratingBar;
        this.laterText = laterText;
    }
}
