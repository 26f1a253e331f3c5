/*
 * Holds the trending list screen's views, each handed in by the creator and assigned once. root
 * and main are both ConstraintLayouts passed separately; the constructor does not check whether
 * they are the same object.
 */
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the trending list screen's layout. */
public final class sq {
    public final ConstraintLayout root;
    public final FrameLayout adLayout;
    public final FrameLayout adContainer;
    public final AppCompatImageView backButton;
    public final ConstraintLayout main;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * This is an alias, not an eighth view: the constructor sets it to adLayout, so code using b
     * and code using adLayout touch the same frame.
     */
    public final FrameLayout b;

    public sq(ConstraintLayout root, FrameLayout adLayout, FrameLayout adContainer, AppCompatImageView backButton, ConstraintLayout main, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.b = this.adLayout;
    }
}
