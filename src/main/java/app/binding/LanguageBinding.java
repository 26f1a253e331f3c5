/*
 * Holds the keyboard-language screen's views as public final fields set once by the constructor,
 * which takes seven views and derives the eighth.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the keyboard-language screen's layout. */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerFrame;
    public final FrameLayout bannerContainer;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView doneIcon;
    public final ConstraintLayout main;
    public final RecyclerView languageList;
    public final FrameLayout bannerView;

    /**
     * bannerFrame and bannerContainer are FrameLayouts passed side by side, so the compiler cannot
     * catch them swapped in a call.
     */
    public LanguageBinding(ConstraintLayout root, FrameLayout bannerFrame, FrameLayout bannerContainer, AppCompatImageView backIcon, AppCompatImageView doneIcon, ConstraintLayout main, RecyclerView languageList) {
        this.root = root;
        this.bannerFrame = bannerFrame;
        this.bannerContainer = bannerContainer;
        this.backIcon = backIcon;
        this.doneIcon = doneIcon;
        this.main = main;
        this.languageList = languageList;
        // bannerView gets no argument of its own: it points at the bannerFrame view, so showing a
        // banner through either name fills the same frame.
        this.bannerView = this.bannerFrame;
    }
}
