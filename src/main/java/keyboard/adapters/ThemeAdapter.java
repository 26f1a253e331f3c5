/*
 * Shows a grid of themes, each with a Glide-loaded thumbnail, a title, a name and a lock icon.
 * onCreateViewHolder checks that all four child views exist and stores them in a ThemeItemBinding.
 * onBindViewHolder fills them from the AlldataItem at that position and hands row clicks to
 * ConnectionListener. allUnlocked overrides every theme's premium flag for the lock icon and takes
 * effect on the next bind.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;

import bindings.ThemeItemBinding;

public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    public final Context context;
    public final ArrayList<AlldataItem> themeList;
    public final ThemeClickListener clickListener;
    /**
     * When true, no lock icon is shown whatever a theme's premium flag says; rows already on
     * screen change only after they are rebound.
     */
    public boolean allUnlocked = false;

    public interface ThemeClickListener {
        void onItemClick(AlldataItem theme);
    }

    public ThemeAdapter(Context context, ArrayList<AlldataItem> themeList, ThemeClickListener clickListener) {
        this.context = context;
        this.themeList = themeList;
        this.clickListener = clickListener;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.theme_item, parent, false);
        // id follows the lookup in progress, so a missing child is reported by name. If imgLock
        // and themeImage are found but themeName is not, the exception names themeName.
        int id = R.id.imgLock;
        AppCompatImageView imgLock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgLock);
        if (imgLock != null) {
            id = R.id.themeImage;
            ShapeableImageView themeImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.themeImage);
            if (themeImage != null) {
                id = R.id.themeName;
                MaterialTextView themeName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.themeName);
                if (themeName != null) {
                    id = R.id.themeTitle;
                    MaterialTextView themeTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.themeTitle);
                    if (themeTitle != null) {
                        ThemeItemBinding binding = new ThemeItemBinding((ConstraintLayout) view, imgLock, themeImage, themeName, themeTitle);
                        ThemeViewHolder holder = new ThemeViewHolder(view);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        AlldataItem theme = themeList.get(position);
        AlldataItem theme2 = theme;

        // 2. Load Image with Glide
        ApiInterface.Companion companion = ApiInterface.Companion;
        // The thumbnail URL is the API base URL with the item's thumbnail path appended as is,
        // with no separator added between them.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(companion.getBaseUrl());
        urlBuilder.append(theme2.getTemplateThumbnailUrl());
        String url = urlBuilder.toString();

        // Starting a new load into the same image view makes Glide drop the request made for the
        // row's previous theme, so recycled rows don't end up with an older thumbnail. The
        // placeholder fills the view until loading finishes.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_gemini);
        ThemeItemBinding binding = holder.binding;
        requestBuilder.into((ShapeableImageView) binding.themeImage);

        // 3. Bind Text Data
        ((MaterialTextView) binding.themeTitle).setText(theme2.getTemplateTag());
        ((MaterialTextView) binding.themeName).setText(theme2.getTemplateName());

        // 4. Handle Premium Lock Status
        boolean isPremium = !allUnlocked ? theme2.isTemplatePremium() : false;

        ((AppCompatImageView) binding.imgLock).setVisibility(isPremium ? View.VISIBLE : View.GONE);

        // 5. Setup Click Listener
        holder.itemView.setOnClickListener(new ConnectionListener(position, 2, this, theme2));
    }

    @Override
    public int getItemCount() {
        return themeList.size();
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ThemeItemBinding binding;

        public ThemeViewHolder(View view) {
            super(view);
        }
    }
}
