/*
 * Restyles the keyboard tab labels whenever a tab is selected by passing its position to the
 * fragment, and a null tab counts as position 0. Unselecting and reselecting need no work, because
 * selecting the new tab already restyles both labels.
 */
package app.base;

import com.google.android.material.tabs.TabLayout;

public final class KeyboardTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final KeyboardTabsFragment fragment;

    public KeyboardTabSelectedListener(KeyboardTabsFragment keyboardTabsFragment) {
        this.fragment = keyboardTabsFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.fragment.updateTabStyles(tab != null ? tab.getPosition() : 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
