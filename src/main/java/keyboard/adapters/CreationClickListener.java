/*
 * Passes the MyCreationModel of the tapped row to the adapter's MyCreationClickListener.
 */
package keyboard.adapters;

import android.view.View;

import multimedia.custom.keyboard.model.MyCreationModel;

public final class CreationClickListener implements View.OnClickListener {
    public final MyCreationAdapter owner;
    public final MyCreationModel model;

    public CreationClickListener(MyCreationAdapter owner, MyCreationModel model) {
        this.owner = owner;
        this.model = model;
    }



        @Override
        public void onClick(View v) {
            MyCreationAdapter owner = this.owner;

            MyCreationModel model = this.model;

            // listener is final and set in the adapter's constructor; if null was passed there,
            // this call throws on click.
            MyCreationAdapter.MyCreationClickListener clickListener = owner.listener;

            clickListener.onCreationSelected(model);
    }
}
