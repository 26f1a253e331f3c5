/*
 * Inflates the sticker category screen and holds its views as public final fields. inflate casts
 * the layout root to ConstraintLayout, resolves each child through Bindings.required and passes
 * them in constructor order; the constructor then makes rvSticker and categoryListView aliases of
 * recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;

/** View binding of the sticker category screen. */
public final class StickerCategoryBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final View proBanner;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final RelativeLayout rlNoInternetConnection;
    public final View retryButton;
    public final RecyclerView rvSticker;
    public final RecyclerView categoryListView;

    public StickerCategoryBinding(ConstraintLayout root, AppCompatImageView backButton, View proBanner, RecyclerView recyclerView, ProgressBar progressBar, RelativeLayout rlNoInternetConnection, View retryButton) {
        this.root = root;
        this.backButton = backButton;
        this.proBanner = proBanner;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.rlNoInternetConnection = rlNoInternetConnection;
        this.retryButton = retryButton;
        // One list under three names: recyclerView, rvSticker and categoryListView all hold the
        // same RecyclerView, so an adapter set through one shows through the others.
        this.rvSticker = this.recyclerView;
        this.categoryListView = this.recyclerView;
    }

    public static StickerCategoryBinding inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_sticker_category, null, false);
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout;
        // proBanner and retryButton need no type witness because their parameters are plain View.
        return new StickerCategoryBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.backButton),
                Bindings.required(view, R.id.proBanner),
                Bindings.<RecyclerView>required(view, R.id.recyclerView),
                Bindings.<ProgressBar>required(view, R.id.progressBar),
                Bindings.<RelativeLayout>required(view, R.id.rlNoInternetConnection),
                Bindings.required(view, R.id.retryButton));
    }
}
