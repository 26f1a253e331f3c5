/*
 * Holds the views of the themes-for-you layout. inflate inflates activity_themes_for_you with no
 * parent, looks up four required children by id through find, and passes them to the constructor
 * in a fixed order. The back button and the list are found by named resource ids; the two frames
 * are found by raw ids.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the themes-for-you screen's layout. */
public final class ThemesForYouBinding {
    public final View root;
    public final FrameLayout adFrame;
    public final FrameLayout bannerContainer;
    public final AppCompatImageView backButton;
    public final RecyclerView themesList;
    /**
     * This is not a separate view: the constructor points it at the same FrameLayout as adFrame.
     */
    public final FrameLayout v;

    public ThemesForYouBinding(View root, FrameLayout adFrame, FrameLayout bannerContainer, AppCompatImageView backButton, RecyclerView themesList) {
        this.root = root;
        this.adFrame = adFrame;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.themesList = themesList;
        this.v = this.adFrame;
    }

    public static ThemesForYouBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller must attach root itself.
        final View root = inflater.inflate(R.layout.activity_themes_for_you, null, false);
        // Arguments are evaluated left to right, so the exception names the first required view
        // that is missing.
        return new ThemesForYouBinding(root, find(root, 2131296582), find(root, 2131296583), find(root, R.id.backButton), find(root, R.id.themesList));
    }

    /**
     * The generic return type lets each call site receive its own view type without a cast; a
     * wrong type fails where the value is assigned.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // A layout without this id fails here with the id's resource name, rather than later
            // with a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
