/*
 * Shows saved creations as images, loading each model's path with Glide and reporting taps through
 * the MyCreationClickListener given to the constructor. Unlike the other adapters here, its
 * context, list and listener are final and set once in the constructor. The list object therefore
 * can't be swapped; it can only be changed in place, followed by a notify call. Each bound row
 * gets a new CreationClickListener carrying that row's model.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.model.MyCreationModel;

public final class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.CreationViewHolder> {

    public final Context                    context;
    public final ArrayList<MyCreationModel> creations;
    public final MyCreationClickListener    listener;

    @Override
    public int getItemCount() {
        return creations.size();
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        MyCreationModel model = creations.get(position);

        // The Glide request is chained with centerCrop, no disk caching and the image_placeholder
        // drawable before it targets photoImage.
        Glide.with(context)
                .load(model.getPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.binding.photoImage);

        holder.binding.photoImage.setOnClickListener(new CreationClickListener(this,model));
    }

    @Override
    public CreationViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_image, parent, false);

        // item_image has only one required view, so the exception can only name photo_image.
        int id = R.id.photo_image;
        ShapeableImageView photo_image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (photo_image == null) {
            String resourceName = view
                    .getResources()
                    .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout for this cast.
        ConstraintLayout root    = (ConstraintLayout) view;
        ItemImageBinding binding = new ItemImageBinding(root, photo_image);

        CreationViewHolder holder = new CreationViewHolder(root);
        holder.binding = binding;
        return holder;
    }

    public MyCreationAdapter(
            Context                  context,
            ArrayList<MyCreationModel> creationList,
            MyCreationClickListener  listener
    ) {
        super();

        this.context   = context;
        this.creations = creationList;
        this.listener  = listener;
    }



    public static final class CreationViewHolder extends RecyclerView.ViewHolder {

        public ItemImageBinding binding;

        public CreationViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The adapter's owner implements this to receive the model of a tapped image.
     */
    public interface MyCreationClickListener {

        void onCreationSelected(MyCreationModel model);
    }
}
