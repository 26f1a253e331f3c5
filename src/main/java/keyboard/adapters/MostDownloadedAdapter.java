/*
 * Binds AlldataItem templates to ScreenCustomBinding rows. Each row loads its thumbnail from the
 * API base URL plus the item's path, with a placeholder, and shows the template name and download
 * count. It also shows a premium icon and, on the last row only, an optional footer. Each row's
 * container gets an ItemClickListener2 carrying the adapter, item and position. items, context and
 * both flags are set from outside, and a flag change affects only rows bound afterwards.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.binding.ScreenCustomBinding;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import kotlin.Pair;

public final class MostDownloadedAdapter extends RecyclerView.Adapter {
    public ArrayList<AlldataItem> items;
    public Context context;
    public Pair<Object, Object> listener;
    /**
     * When true, the last row shows its footer view.
     */
    public boolean showFooter;
    /**
     * When true, premium icons are hidden on every row.
     */
    public boolean unlocked;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllDataViewHolder allDataViewHolder = (AllDataViewHolder) holder;
        Object obj = this.items.get(position);
        X5.i.e("get(...)", obj);
        AlldataItem alldataItem = (AlldataItem) obj;
        ((RequestBuilder) Glide.with(this.context).load(ApiInterface.Companion.getBaseUrl() + alldataItem.getTemplateThumbnailUrl()).placeholder(2131165600)).into(allDataViewHolder.binding.photoImage);

        // The footer shows only under the last item, and only when enabled
        allDataViewHolder.binding.frameThree.setVisibility((this.items.size() - 1 == position && this.showFooter) ? 0 : 8);
        // The name fills subtitleText and the download count fills titleText.
        allDataViewHolder.binding.subtitleText.setText(alldataItem.getTemplateName());
        allDataViewHolder.binding.titleText.setText(alldataItem.getTemplateDownloads());


        // The icon is VISIBLE (0) only when not unlocked and the item is premium. For example,
        // unlocked=false with a premium item shows it, while unlocked=true hides it for every
        // item.
        allDataViewHolder.binding.iconImage.setVisibility((this.unlocked ? false : alldataItem.isTemplatePremium()) ? 0 : 8);

        allDataViewHolder.binding.containerLayout.setOnClickListener(new ItemClickListener2(this, alldataItem, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X5.i.f("parent", parent);
        // The binding's rootView becomes the holder's itemView, and the binding is kept for
        // later binds.
        ScreenCustomBinding inflate = ScreenCustomBinding.inflate(LayoutInflater.from(this.context), parent);
        AllDataViewHolder viewHolder = new AllDataViewHolder(inflate.rootView);
        viewHolder.binding = inflate;
        return viewHolder;
    }

    public static final class AllDataViewHolder extends RecyclerView.ViewHolder {
        public ScreenCustomBinding binding;

        public AllDataViewHolder(View view) {
            super(view);
        }
    }
}
