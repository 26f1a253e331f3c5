/*
 * Inflates the sticker list layout without a parent and binds its four children by id through
 * Bindings.required. A layout that lacks any of them fails inside inflate with a
 * NullPointerException naming the id, rather than later when a field is first used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;

/** View binding of one sticker pack's screen. */
public final class ActivityStickerListBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final TextView downloadButton;

    public ActivityStickerListBinding(ConstraintLayout root, AppCompatImageView ivBack, TextView tvTitle, RecyclerView recyclerView, TextView downloadButton) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.downloadButton = downloadButton;
    }

    /**
     * Each lookup is cast to the type its constructor parameter declares, so the elements tvTitle
     * and downloadButton must be TextView or a subclass. Any other type fails with
     * ClassCastException while the binding is being built.
     */
    public static ActivityStickerListBinding inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_sticker_list, null, false);
        return new ActivityStickerListBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<TextView>required(view, R.id.tvTitle),
                Bindings.<RecyclerView>required(view, R.id.recyclerView),
                Bindings.<TextView>required(view, R.id.downloadButton));
    }
}
