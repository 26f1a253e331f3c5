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

    public KeyboardBackgroundSheetBinding(View viewOverlay, LinearLayout llBottomSheet, AppCompatImageView ivCloseSheet, RecyclerView rvCategory, RecyclerView rvColor, RecyclerView rvGradient, RecyclerView rvBackground, ProgressBar progressBar) {
        this.viewOverlay = viewOverlay;
        this.llBottomSheet = llBottomSheet;
        this.ivCloseSheet = ivCloseSheet;
        this.rvCategory = rvCategory;
        this.rvColor = rvColor;
        this.rvGradient = rvGradient;
        this.rvBackground = rvBackground;
        this.progressBar = progressBar;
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
                Bindings.<ProgressBar>required(view, R.id.sheetProgressBar));
    }
}
