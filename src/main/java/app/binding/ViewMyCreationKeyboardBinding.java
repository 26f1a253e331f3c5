/*
 * Holds the views of the screen that previews one saved keyboard theme: the root layout, back and
 * preview images, the apply button, two navigation buttons and the ad container. Callers get an
 * instance from inflate, which builds the layout and resolves every child view by id before any
 * field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import multimedia.custom.keyboard.R;

/** View binding of the viewer of one created or downloaded keyboard theme. */
public final class ViewMyCreationKeyboardBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivPreview;
    public final TextView btnApply;
    public final View btnMyCreation;
    public final View btnMultiImage;
    public final FrameLayout adContainer;

    /**
     * Takes views that are already resolved. The fields are final, so a binding never points at a
     * different view later.
     */
    public ViewMyCreationKeyboardBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivPreview, TextView btnApply, View btnMyCreation, View btnMultiImage, FrameLayout adContainer) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.btnApply = btnApply;
        this.btnMyCreation = btnMyCreation;
        this.btnMultiImage = btnMultiImage;
        this.adContainer = adContainer;
    }

    public static ViewMyCreationKeyboardBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the view hierarchy stands alone. The
        // caller must attach root itself, for example with setContentView(binding.root).
        final View view = inflater.inflate(R.layout.activity_view_my_creation_keyboard, null, false);
        // The layout's top-level view must be a ConstraintLayout or this cast throws. The six
        // children are looked up in the order of the constructor's parameters.
        return new ViewMyCreationKeyboardBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<AppCompatImageView>required(view, R.id.ivPreview),
                Bindings.<TextView>required(view, R.id.btnApply),
                Bindings.required(view, R.id.btnMyCreation),
                Bindings.required(view, R.id.btnMultiImage),
                Bindings.<FrameLayout>required(view, R.id.adContainer));
    }
}
