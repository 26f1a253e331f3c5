/*
 * Shows a list of animation items. v inflates the fragment_animation layout and builds a
 * FragmentListBinding from its progress bar and recycler view. F then attaches an ItemAdapter with
 * an AnimationListener to that recycler view and starts an AnimationLoader on a scope made from
 * AppContexts.IO. F depends on binding having been set by v first, and it does nothing when the
 * fragment was created without a context.
 */
package multimedia.custom.keyboard.fragments;

import kotlin.jvm.internal.Intrinsics;
import runtime.Scopes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import adapters.ItemAdapter;

import coroutines.Dispatcher;

import launcher.Launcher;

import databinding.FragmentListBinding;

import handlers.AnimationListener;
import handlers.AnimationLoader;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomizationActivity;

import dispatchers.AppDispatchers;

import contexts.AppContexts;

public final class AnimationFragment extends Fragment {
    /**
     * Set only in v once both child views are found; F reads it, so v must have completed first.
     */
    public FragmentListBinding binding;
    public ItemAdapter adapter;

    /**
     * Only the CustomizationActivity constructor fills this in; with the no-arg constructor it
     * stays null and F skips all list setup.
     */
    public Context context;
    /**
     * Created once per fragment instance and handed to the adapter built in F.
     */
    public final java.util.ArrayList items = new java.util.ArrayList();

    public AnimationFragment(CustomizationActivity context) {
        this.context = context;
    }

    public AnimationFragment() {
        super();
    }

    @Override
    public android.view.View v(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_animation, container, false);
        // Tracks which lookup is pending so the error names the first missing view: if pb is found
        // but rvAnimation is not, missingId has already moved to R.id.rvAnimation.
        int missingId = R.id.pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
        if (progressBar != null) {
            missingId = R.id.rvAnimation;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAnimation);
            if (recyclerView != null) {
                // The cast requires the fragment_animation layout to have a FrameLayout as its
                // root, otherwise a ClassCastException is thrown here.
                FrameLayout root = (FrameLayout) view;
                binding = new FragmentListBinding(root, progressBar, recyclerView, 0);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when one of the two lookups returned null; the resource name of missingId
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void F(android.view.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context ctx = this.context;
        if (ctx != null) {
            this.adapter = new ItemAdapter(ctx, this.items, new AnimationListener(ctx, this));
            FragmentListBinding currentBinding = this.binding;
            // An unset binding fails here with an uninitialized-property exception naming binding,
            // rather than a bare null dereference on the next line.
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.recyclerView.setAdapter(this.adapter);
            Dispatcher dispatcher = AppDispatchers.dispatcher;
            // The loader is given both the fragment and the context, and is launched on a scope
            // built from the IO context.
            Launcher.launch(Scopes.scope(AppContexts.IO), null, 0, new AnimationLoader(this, ctx, null), 3);
        }

    }

}
