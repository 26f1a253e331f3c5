/*
 * Wraps a background sheet that was inflated elsewhere. bind takes the sheet's top view, which
 * must be a LinearLayout, and finds its six children by id through Bindings.required. The
 * constructor then fills five alias fields from the same arguments. Each alias is always the
 * identical object as its source field and needs no setup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;

/** View binding of the custom keyboard screen's background sheet (categories, colours, gradients, catalogue). */
public final class BackgroundSheetBinding {
    public final LinearLayout sheetContainer;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvCategories;
    public final RecyclerView rvPrimaryBackgrounds;
    public final RecyclerView rvSecondaryBackgrounds;
    public final RecyclerView rvCategoryBackgrounds;
    public final ProgressBar loadingView;
    // The same views under the other names the screen's code uses.
    public final RecyclerView rvColors;
    public final RecyclerView rvGradients;
    public final RecyclerView rvBackgrounds;
    public final RecyclerView backgroundList;
    public final ProgressBar progressBar;

    public BackgroundSheetBinding(LinearLayout sheetContainer, AppCompatImageView ivBack, RecyclerView rvCategories, RecyclerView rvPrimaryBackgrounds, RecyclerView rvSecondaryBackgrounds, RecyclerView rvCategoryBackgrounds, ProgressBar loadingView) {
        this.sheetContainer = sheetContainer;
        this.ivBack = ivBack;
        this.rvCategories = rvCategories;
        this.rvPrimaryBackgrounds = rvPrimaryBackgrounds;
        this.rvSecondaryBackgrounds = rvSecondaryBackgrounds;
        this.rvCategoryBackgrounds = rvCategoryBackgrounds;
        this.loadingView = loadingView;
        // rvColors is rvPrimaryBackgrounds, rvGradients is rvSecondaryBackgrounds, both
        // rvBackgrounds and backgroundList are rvCategoryBackgrounds, and progressBar is
        // loadingView. An adapter set through either name lands on the same list.
        this.rvColors = rvPrimaryBackgrounds;
        this.rvGradients = rvSecondaryBackgrounds;
        this.rvBackgrounds = rvCategoryBackgrounds;
        this.backgroundList = rvCategoryBackgrounds;
        this.progressBar = loadingView;
    }

    /**
     * Does not inflate anything. The progress bar is found under id sheetLoadingView but stored as
     * loadingView, so renaming that id in the layout needs the matching change here.
     */
    public static BackgroundSheetBinding bind(View view) {
        return new BackgroundSheetBinding((LinearLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<RecyclerView>required(view, R.id.rvCategories),
                Bindings.<RecyclerView>required(view, R.id.rvPrimaryBackgrounds),
                Bindings.<RecyclerView>required(view, R.id.rvSecondaryBackgrounds),
                Bindings.<RecyclerView>required(view, R.id.rvCategoryBackgrounds),
                Bindings.<ProgressBar>required(view, R.id.sheetLoadingView));
    }
}
