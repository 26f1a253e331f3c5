/*
 * Holds the main screen's views, a header icon, two tab containers and a ViewPager2 with two ad
 * frames, as public final fields set once by the constructor, which also derives tabOne and
 * tabTwo.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the main screen's layout (two tabs over a pager). */
public final class MainBinding2 {
    public final ConstraintLayout root;
    public final AppCompatImageView headerIcon;
    public final ConstraintLayout firstTab;
    public final ConstraintLayout secondTab;
    public final FrameLayout bannerContainer;
    public final FrameLayout adFrame;
    public final ConstraintLayout main;
    public final ViewPager2 viewPager;
    // The two tabs under the names app/click/ActionClickListener.java uses.
    public final ConstraintLayout tabOne;
    public final ConstraintLayout tabTwo;

    /**
     * The four ConstraintLayout parameters, root, firstTab, secondTab and main, cannot be told
     * apart by the compiler, so their order in a call must match the fields.
     */
    public MainBinding2(ConstraintLayout root, AppCompatImageView headerIcon, ConstraintLayout firstTab, ConstraintLayout secondTab, FrameLayout bannerContainer, FrameLayout adFrame, ConstraintLayout main, ViewPager2 viewPager) {
        this.root = root;
        this.headerIcon = headerIcon;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.bannerContainer = bannerContainer;
        this.adFrame = adFrame;
        this.main = main;
        this.viewPager = viewPager;
        // Copied from the constructor arguments, so tabOne and firstTab, and tabTwo and secondTab,
        // are the same views.
        this.tabOne = firstTab;
        this.tabTwo = secondTab;
    }
}
