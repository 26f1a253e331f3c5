/*
 * Shows a list of key items. v inflates fragment_key and binds its pb progress bar and rvKey
 * recycler view. F then attaches an ItemAdapter with a KeyListener and launches a KeyLoader on a
 * scope built from AppContexts.IO. Like the other list fragments, F acts only when the activity
 * constructor supplied a context, and it needs binding set by v beforehand.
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

import handlers.KeyListener;
import handlers.KeyLoader;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomizationActivity;

import dispatchers.AppDispatchers;

import contexts.AppContexts;

public final class KeyFragment extends Fragment {
    public FragmentListBinding binding;
    public ItemAdapter adapter;
    /**
     * Created once per fragment instance and given to the ItemAdapter in F.
     */
    public final java.util.ArrayList items = new java.util.ArrayList();
    public Context context;

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_key, container, false);
        // Records which view is being looked up; after pb is found it becomes R.id.rvKey, so the
        // message names the first missing view.
        int missingId = R.id.pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
        if (progressBar != null) {
            missingId = R.id.rvKey;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvKey);
            if (recyclerView != null) {
                // The cast requires a FrameLayout at the root of fragment_key.
                binding = new FragmentListBinding((FrameLayout) view, progressBar, recyclerView, 1);
                return binding.root;
            }
        }
        // Reached only when pb or rvKey could not be found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void F(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context ctx = context;
        if (ctx != null) {
            adapter = new ItemAdapter(ctx, items, new KeyListener(ctx, this));
            // Uses binding unchecked, relying on v having completed first.
            binding.recyclerView.setAdapter(adapter);
            Dispatcher dispatcher = AppDispatchers.dispatcher;
            // Unlike the other loaders, KeyLoader is given only the fragment and no context.
            Launcher.launch(Scopes.scope(AppContexts.IO), null, 0, new KeyLoader(this, null), 3);
        }
    }

    /**
     * Supplies the context that gates all of F's setup.
     */
    public KeyFragment(CustomizationActivity context) {
        super();
        this.context = (Context)context;
    }

    /**
     * With no context set, F skips creating the adapter and loading.
     */
    public KeyFragment() {
        super();
    }
}
