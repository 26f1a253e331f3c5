/*
 * Shows the downloaded themes in a list that is filled by a coroutine and filled again whenever an
 * update broadcast arrives. onAttach stores the context, and onCreateView inflates the layout,
 * checks its child views and keeps them in a holder. onViewCreated then registers the receiver,
 * builds the adapter over the items list and starts the first load on the main dispatcher. The
 * loader reads the list, adapter and context through the getters, and the receiver, built by
 * TextPageListener's one-argument constructor, starts that same loader; onDestroyView unregisters
 * it.
 */
package app.base;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.TaggedHolder;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import multimedia.custom.keyboard.model.MyCreationModel;

import keyboard.adapters.MyCreationAdapter;

/**
 * Lists the downloaded themes (second page of the second home tab). While the view exists, the
 * receiver is registered for "updateMyDownloadData" broadcasts.
 */
public final class MyDownloadsSubFragment extends Fragment {
    /**
     * Set in onCreateView. onViewCreated casts its third field to RecyclerView, so it relies on
     * onCreateView having run first.
     */
    public TaggedHolder binding;
    /**
     * Null until onAttach; while it is null, onViewCreated registers nothing and builds no
     * adapter, and onDestroyView skips unregistering.
     */
    public Context context;
    public MyCreationAdapter adapter;
    public TextPageListener listener;
    /**
     * This list object is handed to the adapter in onViewCreated, and the loader reaches it
     * through getCreations.
     */
    public ArrayList<MyCreationModel> items;

    public MyDownloadsSubFragment() {
        this.items = new ArrayList<>();
        // The receiver is created once per fragment and reused each time the view is created, so
        // each registration must be undone in onDestroyView before the next one.
        this.listener = new TextPageListener(this);
    }

    public MyDownloadsSubFragment(int ignored) {
    }

    /** The names the list loader reads the list, adapter and context by. */
    public final ArrayList<MyCreationModel> getCreations() {
        return this.items;
    }

    public final MyCreationAdapter getMyCreationAdapter() {
        return this.adapter;
    }

    public final Context getMContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Same layout as the creations page: empty view, progress and list.
        View inflate = layoutInflater.inflate(2131492965, viewGroup, false);
        // i tracks the id of the view being looked up, so when a lookup returns null the exception
        // names that view; for example, a layout without the progress bar fails once i has been
        // set to its id.
        int i = 2131296724;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296724);
        if (linearLayout != null) {
            i = 2131296869;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131296869);
            if (progressBar != null) {
                i = 2131296938;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296938);
                if (recyclerView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new TaggedHolder(constraintLayout, linearLayout, progressBar, recyclerView, 8);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateMyDownloadData");
        Context context = this.context;
        if (context != null) {
            // The registerReceiver overload with a flags argument exists only from API 33, so
            // older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this.listener, intentFilter, 4);
            } else {
                context.registerReceiver(this.listener, intentFilter);
            }
            // A new adapter is made for each view creation; MyThemeOpenListener receives this
            // fragment and the context.
            MyCreationAdapter myCreationAdapter = new MyCreationAdapter(context, this.items, new MyThemeOpenListener(this, context));
            this.adapter = myCreationAdapter;
            ((RecyclerView) this.binding.third).setAdapter(myCreationAdapter);
            // The scope is created here and not stored, so nothing in this fragment cancels the
            // load when the view is destroyed.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MyDownloadsListLoader(this).load(continuation));
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregistering throws if the receiver was never registered; teardown continues.
        try {
            // The receiver is registered only when the context was set, which this null check
            // matches.
            Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(this.listener);
            }
        } catch (Exception ignored) {
        }
        super.onDestroyView();
    }
}
