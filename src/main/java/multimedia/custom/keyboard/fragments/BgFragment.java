/*
 * Shows a list of background items. v inflates fragment_bg, finds the pb progress bar and rvBg
 * recycler view and builds the binding from them. F then wires an ItemAdapter with a BgListener
 * into the recycler view and starts a BgLoader on a scope made from AppContexts.IO. Alongside the
 * context, the fragment keeps a BgCallback supplied by the activity constructor.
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

import callbacks.BgCallback;

import adapters.ItemAdapter;

import coroutines.Dispatcher;

import launcher.Launcher;

import databinding.FragmentListBinding;

import handlers.BgListener;
import handlers.BgLoader;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomizationActivity;

import dispatchers.AppDispatchers;

import contexts.AppContexts;

public final class BgFragment extends Fragment {
    public FragmentListBinding binding;
    public Context context;
    /**
     * Set only by the two-argument constructor; the no-arg constructor leaves it null.
     */
    public BgCallback callback;
    public final java.util.ArrayList items = new java.util.ArrayList();
    public ItemAdapter adapter;

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_bg, container, false);
        // Holds the ID being looked up so the thrown message names the first view not found; it
        // moves to R.id.rvBg once pb is found.
        int missingId = R.id.pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
        if (progressBar != null) {
            missingId = R.id.rvBg;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBg);
            if (recyclerView != null) {
                // The cast requires a FrameLayout at the root of fragment_bg.
                binding = new FragmentListBinding((FrameLayout) view, progressBar, recyclerView, 0);
                // Like the other lists, this fragment is not retained across configuration
                // changes. Its context and callback do not outlive the activity.
                setRetainInstance(false);
                return binding.root;
            }
        }
        // Reached only if pb or rvBg was missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void F(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context ctx = context;
        if (ctx != null) {
            adapter = new ItemAdapter(ctx, items, new BgListener(this, ctx));
            // binding is used without a check, so this relies on v having run and found both
            // views.
            binding.recyclerView.setAdapter(adapter);
            Dispatcher dispatcher = AppDispatchers.dispatcher;
            // BgLoader receives the fragment and the context and runs on a scope built from the IO
            // context.
            Launcher.launch(Scopes.scope(AppContexts.IO), null, 0, new BgLoader(this, ctx, null), 3);
        }
    }

    /**
     * The only constructor that supplies a context, so only fragments built this way populate
     * their list in F.
     */
    public BgFragment(CustomizationActivity context, BgCallback callback) {
        super();
        this.context = (Context)context;
        this.callback = callback;
    }

    /**
     * Leaves context and callback null; F then returns without creating an adapter or starting a
     * load.
     */
    public BgFragment() {
        super();
    }
}
