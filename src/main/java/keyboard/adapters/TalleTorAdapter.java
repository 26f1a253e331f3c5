/*
 * Lists text-art strings one per row, and each row's single text view is also its click target.
 * items and activity are public fields that the caller must fill before the RecyclerView asks for
 * counts or views. Each tap goes to a TalleTorClickListener holding this adapter, the tapped string
 * and its position.
 */
package keyboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import client.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.TalleTorActivity;

public final class TalleTorAdapter extends RecyclerView.Adapter {
    public ArrayList<String> items;
    public SingleTextBinding binding;
    public TalleTorActivity activity;

    public TalleTorAdapter() {
    }

    @Override
    public final int getItemCount() {
        // items is not null-checked here, so the list must be assigned before the adapter is
        // attached.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalleTorViewHolder viewHolder = (TalleTorViewHolder) holder;
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        String text = (String) element;
        SingleTextBinding binding = viewHolder.binding;
        ((MaterialTextView) binding.title).setText(text);
        // The listener is set on the title view rather than on itemView, so only the area the
        // title covers reacts to taps.
        TalleTorClickListener listener = new TalleTorClickListener(this, text, position);
        ((MaterialTextView) binding.title).setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(activity).inflate(2131493003, parent, false);
        // Names the id in the error message if the title view is missing from the inflated layout.
        int i = 2131297133;
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297133);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // The binding is created empty and only its title is filled, while the root layout
            // becomes the holder's itemView.
            SingleTextBinding binding = new SingleTextBinding();
            binding.title = textView;
            TalleTorViewHolder holder = new TalleTorViewHolder(constraintLayout);
            holder.binding = binding;
            return holder;
        } else {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class TalleTorViewHolder extends RecyclerView.ViewHolder {
        public SingleTextBinding binding;

        public TalleTorViewHolder(View view) {
            super(view);
        }
    }
}
