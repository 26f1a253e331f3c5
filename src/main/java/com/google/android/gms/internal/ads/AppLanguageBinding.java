/*
 * Holds the app-language screen's views as they are passed to its constructor; it does no
 * inflation or lookup.
 */
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the app-language screen's layout. */
public final class AppLanguageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout headerConfirmButton;
    public final FrameLayout adLayout;
    public final FrameLayout adContainer;
    public final AppCompatImageView headerBackButton;
    public final AppCompatImageView headerSkipButton;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;

    /**
     * Eight views are taken in a fixed order. Pairs of the same type sit next to each other (two
     * ConstraintLayouts first, then two FrameLayouts, then two image views), so swapped arguments
     * still compile and only show up as the wrong view at run time.
     */
    public AppLanguageBinding(ConstraintLayout root, ConstraintLayout headerConfirmButton, FrameLayout adLayout, FrameLayout adContainer, AppCompatImageView headerBackButton, AppCompatImageView headerSkipButton, ConstraintLayout main, RecyclerView recyclerView) {
        this.root = root;
        this.headerConfirmButton = headerConfirmButton;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.headerBackButton = headerBackButton;
        this.headerSkipButton = headerSkipButton;
        this.main = main;
        this.recyclerView = recyclerView;
    }
}
