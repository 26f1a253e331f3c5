/*
 * Moves IconAdapter's selection to the tapped index and tells its host to switch to the matching
 * tab.
 */
package keyboard.adapters;

import android.view.View;

public final class SelectIndexClickListener implements View.OnClickListener {
    public final IconAdapter owner;
    public final int position;

    public SelectIndexClickListener(IconAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        IconAdapter owner = this.owner;
        int position = this.position;

        // Tapping the icon that is already selected does nothing. With selectedIndex 1 and a tap
        // on 3, rows 1 and 3 are rebound and then tab 3 is selected.
        if (owner.selectedIndex != position) {
            int oldIndex = owner.selectedIndex;
            owner.selectedIndex = position;
            owner.notifyItemChanged(oldIndex);
            owner.notifyItemChanged(owner.selectedIndex);
            owner.host.selectTab(position);
        }
    }
}
