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
import androidx.recyclerview.widget.RecyclerView;

import app.holder.TaggedHolder;

import com.google.android.gms.internal.ads.HW;
import com.google.android.gms.internal.measurement.U1_2;

import g6.C_2;
import g6.N_2;

import java.util.ArrayList;

import multimedia.custom.keyboard.model.MyCreationModel;

import keyboard.adapters.MyCreationAdapter;

/**
 * Lists the user's creations. While the view exists, the receiver is registered for
 * "updateMyCreationData" broadcasts.
 */
public final class MyCreationFragment extends l0.k_2 {
    public TaggedHolder binding;
    public Context context;
    public MyCreationAdapter adapter;
    public HW receiver;
    public ArrayList<MyCreationModel> creations;

    public MyCreationFragment() {
        // The list exists from construction on, so the adapter built in B never receives null.
        this.creations = new ArrayList<>();
        this.receiver = new HW(1, this);
    }

    @Override
    public final void q(l0.q_2 activity) {
        X5.i.f("context", activity);
        super.q(activity);
        // context stays null until attach, so each later use checks it first.
        this.context = activity;
    }

    @Override
    public final View s(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        X5.i.f("inflater", layoutInflater);
        // Required children are looked up in turn. i holds the ID last tried, so the exception
        // names the view that was missing.
        View inflate = layoutInflater.inflate(2131492965, viewGroup, false);
        int i = 2131296724;
        LinearLayout linearLayout = (LinearLayout) U1_2.d(inflate, 2131296724);
        if (linearLayout != null) {
            i = 2131296869;
            ProgressBar progressBar = (ProgressBar) U1_2.d(inflate, 2131296869);
            if (progressBar != null) {
                i = 2131296938;
                RecyclerView recyclerView = (RecyclerView) U1_2.d(inflate, 2131296938);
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
    public final void B(View view) {
        X5.i.f("view", view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateMyCreationData");
        Context context = this.context;
        if (context != null) {
            // Android 13 added export flags for runtime receivers. From API 33, registration
            // therefore goes through J.b_2.d with a flag, and older versions use the plain call.
            if (Build.VERSION.SDK_INT >= 33) {
                J.b_2.d(context, this.receiver, intentFilter, 4);
            } else {
                context.registerReceiver(this.receiver, intentFilter);
            }
        }
        Context context2 = this.context;
        if (context2 != null) {
            // Without a context, nothing is registered, bound or loaded.
            MyCreationAdapter myCreationAdapter = new MyCreationAdapter(context2, this.creations, new MyCreationOpenListener(this, context2));
            this.adapter = myCreationAdapter;
            TaggedHolder taggedHolder = this.binding;
            if (taggedHolder != null) {
                ((RecyclerView) taggedHolder.third).setAdapter(myCreationAdapter);
                n6.c_2 dispatcher = N_2.a;
                // Loading starts only after the adapter is attached, so results have a list to
                // land in.
                Z3.d_2.k(C_2.a(l6.r_2.a), null, new LoadCreationsCoroutine(this, null), 3);
            } else {
                X5.i.k("binding");
                throw null;
            }
        }
    }

    @Override
    public final void t() {
        // Unregistering throws if the receiver was never registered, for example when B never ran.
        // The exception is ignored so teardown continues.
        try {
            Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(this.receiver);
            }
        } catch (Exception ignored) {
        }
        W = true;
    }

    public MyCreationFragment(int ignored) {
    }
}
