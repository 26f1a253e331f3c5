/*
 * Supplies two pages to a pager. Position 0 is a HomeFragment and every other position is a
 * KeyboardTabsFragment, both tied to the MainNewActivity in activity, which must be set before
 * pages are created.
 */
package keyboard.adapters;

import app.base.HomeFragment;
import app.base.KeyboardTabsFragment;
import multimedia.custom.keyboard.activity.MainNewActivity;

public final class KeyboardPagerAdapter extends S0.b_2 {
    public MainNewActivity activity;

    @Override
    public int c() {
        // The count is fixed. q treats every position other than 0 as the second page.
        return 2;
    }

    @Override
    public final l0.k_2 q(int position) {
        l0.k_2 keyboardTabsFragment;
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

    public KeyboardPagerAdapter(l0.q_2 fragmentActivityHost) {
        super(fragmentActivityHost);
    }
}
