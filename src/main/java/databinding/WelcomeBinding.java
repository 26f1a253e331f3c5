/*
 * Holds the welcome screen's views. Each field is assigned once in the constructor from what the
 * caller found in the inflated layout.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the welcome screen's layout. */
public final class WelcomeBinding {
    public final ConstraintLayout root;
    /**
     * The next control is typed as a ConstraintLayout, not as a button class.
     */
    public final ConstraintLayout nextButton;
    public final FrameLayout adLayout;
    public final FrameLayout adContainer;
    /**
     * root and main are both ConstraintLayouts passed separately; nothing checks whether they are
     * the same object.
     */
    public final ConstraintLayout main;
    public final MaterialTextView adLoadingText;
    public final ViewPager2 viewPager;

    public WelcomeBinding(ConstraintLayout root, ConstraintLayout nextButton, FrameLayout adLayout, FrameLayout adContainer, ConstraintLayout main, MaterialTextView adLoadingText, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.main = main;
        this.adLoadingText = adLoadingText;
        this.viewPager = viewPager;
    }
}
