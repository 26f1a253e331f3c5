/*
 * Lists the user's own creations in a RecyclerView and refreshes on broadcast. onViewCreated
 * registers a receiver for the "updateMyCreationData" action, builds the adapter over the
 * creations list, and launches MyCreationListLoader on the main dispatcher. A tap on an entry
 * opens the creation viewer through MyCreationOpenListener. onDestroyView unregisters the
 * receiver, so it is only registered while the view exists; both steps depend on the context
 * stored in onAttach.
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import multimedia.custom.keyboard.model.MyCreationModel;

import keyboard.adapters.MyCreationAdapter;

public final class MyCreationFragment extends Fragment {
    /**
     * Created in onCreateView; the null branch in onViewCreated ends in a throw.
     */
    public TaggedHolder binding;
    public Context context;
    /**
     * Set in onViewCreated only when a context exists; stays null otherwise.
     */
    public MyCreationAdapter adapter;
    public TextPageListener receiver;
    /**
     * The adapter is built over this same list object.
     */
    public ArrayList<MyCreationModel> creations;

    public MyCreationFragment() {
        // The list exists from construction on, so the adapter built in onViewCreated never receives null.
        this.creations = new ArrayList<>();
        // The receiver is created once, so the object registered in onViewCreated is the one
        // unregistered in onDestroyView; unregistering needs that exact instance.
        this.receiver = new TextPageListener(1, this);
    }

    /** The names the list loader reads the adapter and context by. */
    public final MyCreationAdapter getMyCreationAdapter() {
        return this.adapter;
    }

    public final Context getMContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        X5.i.f("context", context);
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        X5.i.f("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(2131492965, viewGroup, false);
        // Same lookup pattern as in the keyboard tabs fragment: i holds the ID being checked, so
        // the exception names the missing view.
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
                    X5.i.e("getRoot(...)", constraintLayout);
                    return constraintLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X5.i.f("view", view);
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver.
        intentFilter.addAction("updateMyCreationData");
        Context context = this.context;
        if (context != null) {
            // Android 13 added export flags for runtime receivers. From API 33, registration
            // therefore passes a flag, and older versions use the plain call.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this.receiver, intentFilter, 4);
            } else {
                context.registerReceiver(this.receiver, intentFilter);
            }
        }
        Context context2 = this.context;
        if (context2 != null) {
            // The adapter is stored before the loader is launched, so getMyCreationAdapter returns
            // it once the loader runs.
            MyCreationAdapter myCreationAdapter = new MyCreationAdapter(context2, this.creations, new MyCreationOpenListener(this, context2));
            this.adapter = myCreationAdapter;
            // The recycler view is taken from the holder's third field; a null holder ends in a
            // throw.
            TaggedHolder taggedHolder = this.binding;
            if (taggedHolder != null) {
                ((RecyclerView) taggedHolder.third).setAdapter(myCreationAdapter);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The loader starts in a fresh scope on the main dispatcher, after the adapter is
                // attached to the recycler view.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MyCreationListLoader(this).load(continuation));
            } else {
                X5.i.k("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregistering throws if the receiver was never registered, for example when onViewCreated
        // never ran.
        // The exception is ignored so teardown continues.
        try {
            Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(this.receiver);
            }
        } catch (Exception ignored) {
        }
        // The receiver is unregistered before the superclass teardown runs.
        super.onDestroyView();
    }

    /**
     * Unlike the no-argument constructor, this one leaves creations and receiver null, along with
     * every other field.
     */
    public MyCreationFragment(int ignored) {
    }
}
