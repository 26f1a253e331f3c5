/*
 * Shows a list of strings as rows, each with a text label and an image whose background is a
 * ripple drawable built from startColor and endColor. The fields are public and set by the caller
 * after construction. context must be set before onCreateViewHolder runs, while items may stay
 * null, which yields an empty list. Each bound row's whole item view gets a NameClickListener
 * carrying the row's resolved text.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.view.ViewClickForwarder;
import app.ads.nativecache.ThemeUtils;
import views.ImageTextBinding;

public final class TextImageAdapter extends RecyclerView.Adapter {
    public ArrayList<String> items;
    public Context context;
    public ViewClickForwarder listener;
    public int textColor;
    public int endColor;
    public int startColor;

    public TextImageAdapter() {
    }

    public TextImageAdapter(Context context, ArrayList<String> items, ViewClickForwarder listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextImageViewHolder viewHolder = (TextImageViewHolder) holder;
        ImageTextBinding binding = viewHolder.binding;
        // All binding runs inside a catch-all block, so a failure part-way leaves the row with
        // whatever earlier contents it had.
        try {
            // Starts empty so that a null list or a null entry both become "" and the text view
            // and click listener never receive null.
            String str = "";

            ArrayList list = this.items;
            if (list != null) {
                String value = (String) list.get(position);
                if (value != null) {
                    str = value;
                }
            }

            ((AppCompatTextView) binding.text).setText(str);
            ((AppCompatTextView) binding.text).setTextColor(this.textColor);
            ((ShapeableImageView) binding.image).setBackgroundDrawable(ThemeUtils.createRippleDrawable(this.startColor, this.endColor));
            // The listener receives the resolved string, so a null entry arrives as "" rather than
            // null.
            viewHolder.itemView.setOnClickListener(new NameClickListener(this, str));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(2131493000, parent, false);
        // i always holds the id currently being looked up. If a view is missing, the error names
        // the first one absent: the image first, then the text.
        int i = 2131296681;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296681);
        if (imageView != null) {
            i = 2131297127;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297127);
            if (textView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                ImageTextBinding binding = new ImageTextBinding(relativeLayout, imageView, textView);
                TextImageViewHolder holder = new TextImageViewHolder(relativeLayout);
                holder.binding = binding;
                return holder;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class TextImageViewHolder extends RecyclerView.ViewHolder {
        public ImageTextBinding binding;

        public TextImageViewHolder(View view) {
            super(view);
        }
    }
}
