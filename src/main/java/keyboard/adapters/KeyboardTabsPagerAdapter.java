/*
 * Supplies the two pages of a ViewPager2: position 0 is a MyCreationFragment and any other
 * position is a MyDownloadsSubFragment. Each page's list, listener or receiver, and context are assigned
 * on the new fragment right after it is constructed.
 */
package keyboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.MyCreationFragment;
import app.base.MyDownloadsSubFragment;
import app.base.TextPageListener;

import java.util.ArrayList;

public final class KeyboardTabsPagerAdapter extends FragmentStateAdapter {

    public FragmentActivity    activity;


    @Override
    public int getItemCount() {
        // This count must stay in step with createFragment, which only tells position 0 apart from
        // the rest.
        return 2;
    }

    public KeyboardTabsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
    @Override
    public Fragment createFragment ( int position ) {
        // A new fragment is made on every call, as FragmentStateAdapter expects, and each gets its
        // own empty list.
        Fragment sheetHolder;
        if (position == 0) {
            MyCreationFragment fragment = new MyCreationFragment(0);
            sheetHolder = fragment;
            fragment.creations = new ArrayList<>();
            fragment.receiver = new TextPageListener(1, fragment);
            fragment.context = activity;
            return sheetHolder;
        }
        MyDownloadsSubFragment fragment2 = new MyDownloadsSubFragment(0);
        sheetHolder = fragment2;
        fragment2.items = new ArrayList<>();
        fragment2.listener = new TextPageListener(fragment2);
        fragment2.context = activity;
        return sheetHolder;
    }

}
