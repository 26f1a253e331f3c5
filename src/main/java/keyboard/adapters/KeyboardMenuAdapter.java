/*
 * Shows keyboard menu entries as cells with an icon and a title, both tinted with tintColor, over
 * a ripple background built from rippleStart and rippleEnd. Each cell's background view gets a
 * KeyboardMenuClickListener with the cell's position. All fields are assigned from outside before
 * binding, and color changes affect only cells bound afterwards.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.bH;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.model.KeyboardMenuModel;
import multimedia.custom.keyboard.view.TabSwitchState;

public final class KeyboardMenuAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<KeyboardMenuModel> menuItems;
    public int rippleEnd;
    public int rippleStart;
    public TabSwitchState listener;
    public int tintColor;

    public KeyboardMenuAdapter(Context context, ArrayList<KeyboardMenuModel> menuItems, TabSwitchState listener) {
        this.context = context;
        this.menuItems = menuItems;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeyboardMenuViewHolder keyboardMenuViewHolder = (KeyboardMenuViewHolder) holder;
        Object obj = this.menuItems.get(position);
        X5.i.e("get(...)", obj);
        KeyboardMenuModel keyboardMenuModel = (KeyboardMenuModel) obj;
        ((AppCompatImageView) keyboardMenuViewHolder.binding.c).setImageResource(keyboardMenuModel.getIconRes());
        ((AppCompatImageView) keyboardMenuViewHolder.binding.c).setColorFilter(this.tintColor);

        // This one view carries both the ripple background and the click listener, so touch
        // feedback and tap target are the same area.
        ShapeableImageView shapeableImageView = (ShapeableImageView) keyboardMenuViewHolder.binding.b;

        // Built on every bind, so a recycled cell picks up the current ripple colors.
        shapeableImageView.setBackgroundDrawable(ThemeUtils.createRippleDrawable(this.rippleStart, this.rippleEnd));
        ((TextView) keyboardMenuViewHolder.binding.d).setText(keyboardMenuModel.getTitle());
        ((TextView) keyboardMenuViewHolder.binding.d).setTextColor(this.tintColor);
        // The listener gets the position at bind time.
        shapeableImageView.setOnClickListener(new KeyboardMenuClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X5.i.f("parent", parent);
        // The cell is inflated without attaching to parent, so RecyclerView can add it itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131492992, parent, false);
        // i tracks the id being looked up, so the error below names the first view that was not
        // found.
        int i = 2131296641;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296641);
        if (shapeableImageView != null) {
            i = 2131296660;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296660);
            if (appCompatImageView != null) {
                i = 2131297116;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297116);
                if (textView != null) {
                      // The root, background view, icon and title go into the binding, read back
                      // through its b, c and d fields.
                      bH binding = new bH((ConstraintLayout) inflate, shapeableImageView, appCompatImageView, textView);
                    KeyboardMenuViewHolder keyboardMenuViewHolder = new KeyboardMenuViewHolder(inflate);
                    keyboardMenuViewHolder.binding = binding;
                    return keyboardMenuViewHolder;
                }
            }
        }
        // Reached only when one of the three views was missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class KeyboardMenuViewHolder extends RecyclerView.ViewHolder {
        public bH binding;

        public KeyboardMenuViewHolder(View view) {
            super(view);
        }
    }



}
