package app.base;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that forwards selection to updateTabStyles.
 */
public final class KeyboardTabSelectedListener implements TabLayout.d_2 {
    public final KeyboardTabsFragment fragment;

    public KeyboardTabSelectedListener(KeyboardTabsFragment keyboardTabsFragment) {
        this.fragment = keyboardTabsFragment;
    }

    @Override
    public final void a(TabLayout.f_2 tab) {
        // A null tab counts as position 0, which restyles the first tab as selected.
        this.fragment.updateTabStyles(tab != null ? tab.c : 0);
    }
}
