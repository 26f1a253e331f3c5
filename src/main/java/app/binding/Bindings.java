package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Child lookup shared by the hand-written bindings: a missing view fails with its resource name. */
final class Bindings {
    private Bindings() {
    }

    static <T extends View> T required(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
