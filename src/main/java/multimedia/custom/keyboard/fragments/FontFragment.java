/*
 * Shows a list of font items. v inflates fragment_font and binds its pb progress bar and rvFont
 * recycler view. F then sets a FontAdapter, rather than the ItemAdapter used by the other lists,
 * with a FontListener on that recycler view. It also starts a FontLoader on a scope made from
 * AppContexts.IO. The setup in F happens only when a context was provided through the activity
 * constructor.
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

import adapters.FontAdapter;

import coroutines.Dispatcher;

import launcher.Launcher;

import databinding.FragmentListBinding;

import handlers.FontListener;
import handlers.FontLoader;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomizationActivity;

import dispatchers.AppDispatchers;

import contexts.AppContexts;

public final class FontFragment extends Fragment {
    public FragmentListBinding binding;
    /**
     * Created once per fragment and passed to the FontAdapter in F.
     */
    public final java.util.ArrayList items = new java.util.ArrayList();
    public Context context;
    public FontAdapter adapter;

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_font, container, false);
        // Starts at pb and moves to R.id.rvFont after pb is found, so the exception below names
        // whichever view was missing first.
        int missingId = R.id.pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
        if (progressBar != null) {
            missingId = R.id.rvFont;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFont);
            if (recyclerView != null) {
                // The cast requires a FrameLayout at the root of fragment_font.
                binding = new FragmentListBinding((FrameLayout) view, progressBar, recyclerView, 1);
                return binding.root;
            }
        }
        // Only reached when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void F(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context ctx = context;
        if (ctx != null) {
            adapter = new FontAdapter(ctx, items, new FontListener(ctx, this));
            // Dereferences binding directly, so v must have returned normally before F runs.
            binding.recyclerView.setAdapter(adapter);
            Dispatcher dispatcher = AppDispatchers.dispatcher;
            // FontLoader is given the fragment and the context.
            Launcher.launch(Scopes.scope(AppContexts.IO), null, 0, new FontLoader(this, ctx, null), 3);
        }
    }

    /**
     * Stores the activity as the context that F needs before it does any setup.
     */
    public FontFragment(CustomizationActivity context) {
        super();
        this.context = (Context)context;
    }

    /**
     * Leaves context null, so F creates no adapter and starts no load.
     */
    public FontFragment() {
        super();
    }
}
