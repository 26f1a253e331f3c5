/*
 * Holds the theme search screen's views as public final fields set by the constructor, which also
 * derives alias fields and looks up one view itself. searchEditText, emptyLayout and ivClose reuse
 * searchInput, llEmpty and clearButton, while suggestionLayout is found inside root at
 * construction time.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import multimedia.custom.keyboard.R;

/** View binding of the theme search screen's layout. */
public final class SearchBinding {
    public final ConstraintLayout root;
    /**
     * backButton is a plain View and ivBack an AppCompatImageView; they arrive as separate
     * arguments and nothing ties them together.
     */
    public final View backButton;
    public final MaterialAutoCompleteTextView searchInput;
    public final FrameLayout adFrame;
    public final FrameLayout adContainer;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView clearButton;
    public final LinearLayout llEmpty;
    public final ConstraintLayout main;
    public final ProgressBar progressBar;
    public final RecyclerView rvThemes;
    // Names other callers use for the same views
    public final MaterialAutoCompleteTextView searchEditText;
    public final LinearLayout emptyLayout;
    public final AppCompatImageView ivClose;
    public final View suggestionLayout;

    public SearchBinding(ConstraintLayout root, View backButton, MaterialAutoCompleteTextView searchInput, FrameLayout adFrame, FrameLayout adContainer, AppCompatImageView ivBack, AppCompatImageView clearButton, LinearLayout llEmpty, ConstraintLayout main, ProgressBar progressBar, RecyclerView rvThemes) {
        this.root = root;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.adFrame = adFrame;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.clearButton = clearButton;
        this.llEmpty = llEmpty;
        this.main = main;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.searchEditText = searchInput;
        this.emptyLayout = llEmpty;
        this.ivClose = clearButton;
        // Unlike the other fields this is not passed in: findViewById searches root's tree for
        // R.id.suggestion_layout and returns null if it is absent, so suggestionLayout can be
        // null, while a null root fails here with a NullPointerException.
        this.suggestionLayout = root.findViewById(R.id.suggestion_layout);
    }
}
