/*
 * Holds the views of a tabbed screen, a TabLayout with two text tabs over a ViewPager2 plus two ad
 * frames, as public final fields set once by the constructor. Nothing here links the tabs to the
 * pager or looks views up; the caller supplies each view.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the second home tab's layout (creations / downloads pager). */
public final class KeyboardTabsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adLayout;
    public final FrameLayout adContainer;
    public final TabLayout tabLayout;
    public final MaterialTextView firstTab;
    public final MaterialTextView secondTab;
    public final ViewPager2 viewPager;

    /**
     * adLayout and adContainer share a type, so swapping them in a call still compiles and only
     * shows up at run time.
     */
    public KeyboardTabsBinding(ConstraintLayout root, FrameLayout adLayout, FrameLayout adContainer, TabLayout tabLayout, MaterialTextView firstTab, MaterialTextView secondTab, ViewPager2 viewPager) {
        this.root = root;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.tabLayout = tabLayout;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.viewPager = viewPager;
    }
}
