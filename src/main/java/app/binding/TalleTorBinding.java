/*
 * Inflates activity_talle_tor and holds its back icon, action button, ad frame and list as public
 * final fields. inflate casts the layout root to ConstraintLayout and resolves the four children
 * through Bindings.required in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import multimedia.custom.keyboard.R;

/** View binding of the text art list of one category; root and main are the same view. */
public final class TalleTorBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout main;
    public final AppCompatImageView ivBack;
    public final MaterialButton actionButton;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;

    public TalleTorBinding(ConstraintLayout root, AppCompatImageView ivBack, MaterialButton actionButton, FrameLayout adContainer, RecyclerView recyclerView) {
        this.root = root;
        this.main = root;
        this.ivBack = ivBack;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    public static TalleTorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the tree stays detached until the
        // caller attaches root.
        final View view = inflater.inflate(R.layout.activity_talle_tor, null, false);
        // The root cast fails with ClassCastException if the layout's top element is not a
        // ConstraintLayout; the children must follow the constructor's order ivBack, actionButton,
        // adContainer, recyclerView.
        return new TalleTorBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<MaterialButton>required(view, R.id.actionButton),
                Bindings.<FrameLayout>required(view, R.id.adContainer),
                Bindings.<RecyclerView>required(view, R.id.recyclerView));
    }
}
