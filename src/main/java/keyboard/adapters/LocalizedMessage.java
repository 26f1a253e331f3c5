/*
 * Lists text-style items, and each row shows the item's title plus one of two labels chosen by
 * isDownloaded(). Rows for items not yet downloaded get a MultiTypeClickListener built with the
 * item and its position. Downloaded rows get a ButtonActionListener built with 10 and this
 * adapter. activity and items are set by the constructor.
 */
package keyboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.A5_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.callbacks.ButtonActionListener;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.TextStyleActivity;
import multimedia.custom.keyboard.api.TextStyleDataItem;

public final class LocalizedMessage extends RecyclerView.Adapter {
    public TextStyleActivity activity;
    public ArrayList<TextStyleDataItem> items;

    public LocalizedMessage(TextStyleActivity activity, ArrayList<TextStyleDataItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextStyleViewHolder viewHolder = (TextStyleViewHolder) holder;
        Object element = items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        TextStyleDataItem item = (TextStyleDataItem) element;
        A5_2 binding = viewHolder.binding;
        ((MaterialTextView) binding.x).setText(item.getTitle());
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a downloaded item shows w and hides
        // v, and any other item shows the reverse. Both branches set both views and the click
        // state because rows are recycled.
        if (item.isDownloaded()) {
            ((MaterialTextView) binding.w).setVisibility(0);
            ((MaterialTextView) binding.v).setVisibility(8);
            ((FrameLayout) binding.u).setClickable(false);
            ((FrameLayout) binding.u).setOnClickListener(new ButtonActionListener(10, this));
        } else {
            ((MaterialTextView) binding.w).setVisibility(8);
            ((MaterialTextView) binding.v).setVisibility(0);
            ((FrameLayout) binding.u).setClickable(true);
            ((FrameLayout) binding.u).setOnClickListener(new MultiTypeClickListener(this, item, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(activity).inflate(2131493005, parent, false);
        // i follows the lookup chain so the error names the first missing view. The constraint
        // layout is only checked for presence and is not kept in the binding.
        int i = 2131296443;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296443) != null) {
            i = 2131296569;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296569);
            if (frameLayout != null) {
                i = 2131297088;
                MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297088);
                if (textView != null) {
                    i = 2131297089;
                    MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297089);
                    if (textView2 != null) {
                        i = 2131297133;
                        MaterialTextView textView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297133);
                        if (textView3 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The binding receives the root, the frame and the three text views in
                            // the order their ids were looked up.
                            A5_2 a5_ = new A5_2(constraintLayout, frameLayout, textView, textView2, textView3);
                            TextStyleViewHolder textStyleViewHolder = new TextStyleViewHolder(constraintLayout);
                            textStyleViewHolder.binding = a5_;
                            return textStyleViewHolder;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class TextStyleViewHolder extends RecyclerView.ViewHolder {
        public A5_2 binding;

        public TextStyleViewHolder(View view) {
            super(view);
        }
    }
}
