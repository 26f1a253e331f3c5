/*
 * Holds the views of a list screen with a title, back button, progress bar, RecyclerView and two
 * ad frames as public final fields set once by the constructor; adContainer is derived rather than
 * passed.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the latest/popular/trending list screen's layout. */
public final class LatestBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final FrameLayout adFrame;
    public final AppCompatImageView backButton;
    public final ConstraintLayout main;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final FrameLayout adContainer;

    /**
     * bannerContainer and adFrame are adjacent FrameLayout parameters, and the compiler cannot
     * tell them apart if swapped.
     */
    public LatestBinding(ConstraintLayout root, FrameLayout bannerContainer, FrameLayout adFrame, AppCompatImageView backButton, ConstraintLayout main, ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView titleText) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // Read after adFrame is set, so adContainer and adFrame name the same FrameLayout while
        // bannerContainer stays a separate view.
        this.adContainer = this.adFrame;
    }
}
