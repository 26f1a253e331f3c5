/*
 * Binds a list of theme entries to rows inflated from ScreenCustomBinding, loading each thumbnail
 * with Glide from the API base URL plus the item's thumbnail path. The host activity, list and
 * listener are fixed at construction. The public flags unlockAll and showLastSeparator are read on
 * every bind, so a change to either shows only after the affected rows are rebound. Taps are
 * routed through a ListItemClickListener that is built on each bind with this adapter, the item
 * and its position.
 */
package keyboard.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.binding.ScreenCustomBinding;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    public final BaseActivity context;

    /**
     * The constructor stores the caller's list reference, so the caller and this adapter see the
     * same items; getItemCount and onBindViewHolder read it directly.
     */
    public final ArrayList<AlldataItem> themes;

    public final ItemClickListener listener;

    /**
     * When true, every row hides the premium icon, whatever the item's premium flag says.
     */
    public boolean unlockAll;

    public boolean showLastSeparator;

    public ThemeListAdapter(BaseActivity context, ArrayList themeList, ItemClickListener listener) {
        super();
        this.context = context;
        this.themes = themeList;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return themes.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isPremiumTheme;
        ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
        Object obj = themes.get(position);

        AlldataItem themeItem = (AlldataItem) obj;
        RequestManager requestManager = Glide.with(context);

        // The thumbnail URL is a plain concatenation of the base URL and the item's relative path,
        // with no separator added between them.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) requestManager.load(ApiInterface.Companion.getBaseUrl() + themeItem.getTemplateThumbnailUrl()).placeholder(R.drawable.bg_default_thumb);
        requestBuilder.into(viewHolder.binding.photoImage);

        // The separator frame is shown only under the last item, and only when enabled
        byte b = (themes.size() - 1 != position || !this.showLastSeparator) ? (byte) 0 : (byte) 1;
        // Example: with 5 themes and showLastSeparator true, only position 4 gets 0 (VISIBLE);
        // every other row, and every row when the flag is false, gets 8 (GONE). This also resets
        // recycled holders that were once the last row.
        viewHolder.binding.frameThree.setVisibility(b != 0 ? 0 : 8);

        viewHolder.binding.subtitleText.setText(themeItem.getTemplateName());
        viewHolder.binding.titleText.setText(themeItem.getTemplateDownloads());

        // Both branches set the icon's visibility, so a recycled holder never keeps the icon state
        // of the item it showed before.
        if (this.unlockAll) {
            isPremiumTheme = false;
        } else {
            isPremiumTheme = themeItem.isTemplatePremium();
        }
        viewHolder.binding.iconImage.setVisibility(isPremiumTheme ? 0 : 8);

        // The listener captures the item and position as they are at bind time.
        ListItemClickListener clickListener = new ListItemClickListener(this, themeItem, position, 1);
        viewHolder.binding.containerLayout.setOnClickListener(clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ScreenCustomBinding inflate = ScreenCustomBinding.inflate(inflater, parent);
        ThemeViewHolder themeViewHolder = new ThemeViewHolder(inflate.rootView);
        // The binding is kept on the holder so onBindViewHolder can reach the row's views
        // directly.
        themeViewHolder.binding = inflate;

        return themeViewHolder;
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {

        public ScreenCustomBinding binding;

        public ThemeViewHolder(View rootView) {
            super(rootView);
        }
    }

    public interface ItemClickListener {
        void onItemSelected(AlldataItem item, int position);
    }
}
