package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;

/** View binding of the keyboard background screen's sheet (categories, colours, gradients, catalogue). */
public final class KeyboardBackgroundSheetBinding {
    public final View viewOverlay;
    public final LinearLayout llBottomSheet;
    public final AppCompatImageView ivCloseSheet;
    public final RecyclerView rvCategory;
    public final RecyclerView rvColor;
    public final RecyclerView rvGradient;
    public final RecyclerView rvBackground;
    public final ProgressBar progressBar;
    // The sheet's content views under the names the categories callback (NotificationParams kind 6)
    // uses: the category list, the progress bar and the no-data and no-internet notes.
    public final RecyclerView contentView;
    public final ProgressBar progressView;
    public final View noDataView;
    public final View noInternetView;
    // The colour and gradient lists under the names the category listener uses.
    public final RecyclerView rvHomeBackground;
    public final RecyclerView rvColorBackground;
    public final ProgressBar emptyView;
    public final RecyclerView backgroundList;

    public KeyboardBackgroundSheetBinding(View viewOverlay, LinearLayout llBottomSheet, AppCompatImageView ivCloseSheet, RecyclerView rvCategory, RecyclerView rvColor, RecyclerView rvGradient, RecyclerView rvBackground, ProgressBar progressBar, View noDataView, View noInternetView) {
        this.viewOverlay = viewOverlay;
        this.llBottomSheet = llBottomSheet;
        this.ivCloseSheet = ivCloseSheet;
        this.rvCategory = rvCategory;
        this.rvColor = rvColor;
        this.rvGradient = rvGradient;
        this.rvBackground = rvBackground;
        this.progressBar = progressBar;
        this.contentView = rvCategory;
        this.progressView = progressBar;
        this.noDataView = noDataView;
        this.noInternetView = noInternetView;
        this.rvHomeBackground = rvColor;
        this.rvColorBackground = rvGradient;
        this.emptyView = this.progressBar;
        this.backgroundList = this.rvBackground;
    }

    /** view is the include's root, holding the overlay and the sheet. */
    public static KeyboardBackgroundSheetBinding bind(View view) {
        return new KeyboardBackgroundSheetBinding(Bindings.<View>required(view, R.id.viewOverlay),
                Bindings.<LinearLayout>required(view, R.id.llBottomSheet),
                Bindings.<AppCompatImageView>required(view, R.id.ivCloseSheet),
                Bindings.<RecyclerView>required(view, R.id.rvCategory),
                Bindings.<RecyclerView>required(view, R.id.rvColor),
                Bindings.<RecyclerView>required(view, R.id.rvGradient),
                Bindings.<RecyclerView>required(view, R.id.rvBackground),
                Bindings.<ProgressBar>required(view, R.id.sheetProgressBar),
                Bindings.<View>required(view, R.id.noDataView),
                Bindings.<View>required(view, R.id.noInternetView));
    }
}
