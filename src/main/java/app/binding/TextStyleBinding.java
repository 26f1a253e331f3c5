/*
 * Inflates activity_text_style and holds its views as public final fields. inflate casts the root
 * to ConstraintLayout, resolves seven children through Bindings.required in constructor order, and
 * the constructor makes rvTextStyle a second name for recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;

/** View binding of the text style screen. */
public final class TextStyleBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeImage;
    public final View button;
    public final FrameLayout adLayout;
    public final RecyclerView recyclerView;
    /**
     * loadingLayout and progressBar are separate arguments; nothing here ties the progress bar to
     * the loading layout or sets either's visibility.
     */
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    /**
     * Typed as a plain View, so only View members are reachable through this field without a cast.
     */
    public final View rlNoInternetConnection;
    // The list under the other name the screen's code uses.
    public final RecyclerView rvTextStyle;

    public TextStyleBinding(ConstraintLayout root, AppCompatImageView closeImage, View button, FrameLayout adLayout, RecyclerView recyclerView, LinearLayout loadingLayout, ProgressBar progressBar, View rlNoInternetConnection) {
        this.root = root;
        this.closeImage = closeImage;
        this.button = button;
        this.adLayout = adLayout;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.rlNoInternetConnection = rlNoInternetConnection;
        this.rvTextStyle = recyclerView;
    }

    public static TextStyleBinding inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_text_style, null, false);
        // button and rlNoInternetConnection are resolved without a type witness, taking View from
        // their parameters; a root that is not a ConstraintLayout throws ClassCastException.
        return new TextStyleBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.closeImage),
                Bindings.required(view, R.id.button),
                Bindings.<FrameLayout>required(view, R.id.adLayout),
                Bindings.<RecyclerView>required(view, R.id.recyclerView),
                Bindings.<LinearLayout>required(view, R.id.loadingLayout),
                Bindings.<ProgressBar>required(view, R.id.progressBar),
                Bindings.required(view, R.id.rlNoInternetConnection));
    }
}
