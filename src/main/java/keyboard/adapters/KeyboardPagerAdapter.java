/*
 * Supplies two pages to a pager. Position 0 is a HomeFragment and every other position is a
 * KeyboardTabsFragment, both tied to the MainNewActivity in activity, which must be set before
 * pages are created.
 */
package keyboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.HomeFragment;
import app.base.KeyboardTabsFragment;
import multimedia.custom.keyboard.activity.MainNewActivity;

public final class KeyboardPagerAdapter extends FragmentStateAdapter {
    public MainNewActivity activity;

    @Override
    public int getItemCount() {
        // The count is fixed. createFragment treats every position other than 0 as the second page.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment keyboardTabsFragment;
        MainNewActivity context = this.activity;
        if (position == 0) {
            keyboardTabsFragment = new HomeFragment(context);
        } else {

            X5.i.f("context", context);
            KeyboardTabsFragment keyboardTabsFragment1 = new KeyboardTabsFragment(0);
            keyboardTabsFragment1.context = context;
            keyboardTabsFragment = keyboardTabsFragment1;
        }
        return keyboardTabsFragment;
    }

    public KeyboardPagerAdapter(FragmentActivity fragmentActivityHost) {
        super(fragmentActivityHost);
    }
}
