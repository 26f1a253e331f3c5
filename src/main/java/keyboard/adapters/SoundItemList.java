/*
 * Feeds a ViewPager2 from a list of fragments: the page count is the list size, and each position
 * returns the fragment already stored there. items must be assigned before the pager asks for its
 * count.
 */
package keyboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class SoundItemList extends FragmentStateAdapter {
    public ArrayList<Fragment> items;

    public SoundItemList(FragmentActivity fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment holder = items.get(position);
        return holder;
    }
}
