/*
 * Inflates activity_talle_tor_category and holds its views as public final fields. inflate casts
 * the root to ConstraintLayout, resolves six children through Bindings.required in constructor
 * order, and the constructor adds rvTalleTor and rlNoInternetConnection as second names for
 * recyclerView and noInternetLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;

/** View binding of the text art category screen; root and main are the same view. */
public final class TalleTorCategoryBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout main;
    public final AppCompatImageView ivBack;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final RelativeLayout noInternetLayout;
    public final View btnAction;
    public final RecyclerView rvTalleTor;
    public final RelativeLayout rlNoInternetConnection;

    public TalleTorCategoryBinding(ConstraintLayout root, AppCompatImageView ivBack, FrameLayout adContainer, RecyclerView recyclerView, ProgressBar progressBar, RelativeLayout noInternetLayout, View btnAction) {
        this.root = root;
        this.main = root;
        this.ivBack = ivBack;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.noInternetLayout = noInternetLayout;
        this.btnAction = btnAction;
        // rvTalleTor and rlNoInternetConnection copy the fields just set, giving each of those
        // views a second name; no new view is involved.
        this.rvTalleTor = this.recyclerView;
        this.rlNoInternetConnection = this.noInternetLayout;
    }

    public static TalleTorCategoryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned tree is detached until
        // the caller attaches it.
        final View view = inflater.inflate(R.layout.activity_talle_tor_category, null, false);
        // A root that is not a ConstraintLayout throws ClassCastException here; btnAction is
        // resolved without a type witness and takes View from its parameter, while the others must
        // match their declared classes.
        return new TalleTorCategoryBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<FrameLayout>required(view, R.id.adContainer),
                Bindings.<RecyclerView>required(view, R.id.recyclerView),
                Bindings.<ProgressBar>required(view, R.id.progressBar),
                Bindings.<RelativeLayout>required(view, R.id.noInternetLayout),
                Bindings.required(view, R.id.btnAction));
    }
}
