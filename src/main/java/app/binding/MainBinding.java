/*
 * Holds the views of a home screen with a swipe-to-refresh area, header icons, section rows and
 * several lists as public final fields, set once by a 28-argument constructor. The class does no
 * lookup, inflation or aliasing, so every field is exactly the view passed in that position. It is
 * not declared final, so it can be subclassed.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.CustomRecyclerView;

/**
 * View binding of the old home screen's layout (activity_main). MainActivity builds it under the
 * name ActivityMainBinding; its callbacks read it under this name.
 */
public class MainBinding {
    /**
     * root and main are separate CoordinatorLayout arguments; the constructor does not check
     * whether they are the same view.
     */
    public final CoordinatorLayout root;
    public final MaterialButton homeButton;
    public final MaterialButton shareButton;
    public final FrameLayout adLayout;
    public final FrameLayout adContainer;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView drawerIcon;
    public final AppCompatImageView openIcon;
    public final AppCompatImageView languageIcon;
    public final AppCompatImageView keyboardIcon;
    public final AppCompatImageView appIcon;
    public final AppCompatImageView greetingIcon;
    public final LinearLayout categoryLayout;
    public final LinearLayout promoLayout;
    public final LinearLayout popularLayout;
    public final LinearLayout trendingLayout;
    public final LinearLayout latestLayout;
    public final CoordinatorLayout main;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView categoryRecycler;
    /**
     * emojiRecycler, stickerRecycler and gifRecycler are typed as the app's CustomRecyclerView,
     * while categoryRecycler and subCategoryRecycler are plain RecyclerViews, so code that needs
     * the CustomRecyclerView type can only use those three.
     */
    public final CustomRecyclerView emojiRecycler;
    public final CustomRecyclerView stickerRecycler;
    public final RecyclerView subCategoryRecycler;
    public final CustomRecyclerView gifRecycler;
    /**
     * The shimmer container is stored like any other view; starting or stopping the shimmer is
     * left to the caller.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialTextView adLoadingView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView footerText;

    /**
     * Many parameters share a type, six AppCompatImageViews, five LinearLayouts, three
     * CustomRecyclerViews, three MaterialTextViews and two each of MaterialButton, FrameLayout,
     * CoordinatorLayout and RecyclerView, so a call with two of them swapped still compiles and
     * wires the wrong view to the field; keep the argument order in step with the field list.
     */
    public MainBinding(CoordinatorLayout root, MaterialButton homeButton, MaterialButton shareButton, FrameLayout adLayout, FrameLayout adContainer, ConstraintLayout headerLayout, AppCompatImageView drawerIcon, AppCompatImageView openIcon, AppCompatImageView languageIcon, AppCompatImageView keyboardIcon, AppCompatImageView appIcon, AppCompatImageView greetingIcon, LinearLayout categoryLayout, LinearLayout promoLayout, LinearLayout popularLayout, LinearLayout trendingLayout, LinearLayout latestLayout, CoordinatorLayout main, SwipeRefreshLayout swipeRefresh, RecyclerView categoryRecycler, CustomRecyclerView emojiRecycler, CustomRecyclerView stickerRecycler, RecyclerView subCategoryRecycler, CustomRecyclerView gifRecycler, ShimmerFrameLayout shimmerLayout, MaterialTextView adLoadingView, MaterialTextView subtitleText, MaterialTextView footerText) {
        this.root = root;
        this.homeButton = homeButton;
        this.shareButton = shareButton;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.headerLayout = headerLayout;
        this.drawerIcon = drawerIcon;
        this.openIcon = openIcon;
        this.languageIcon = languageIcon;
        this.keyboardIcon = keyboardIcon;
        this.appIcon = appIcon;
        this.greetingIcon = greetingIcon;
        this.categoryLayout = categoryLayout;
        this.promoLayout = promoLayout;
        this.popularLayout = popularLayout;
        this.trendingLayout = trendingLayout;
        this.latestLayout = latestLayout;
        this.main = main;
        this.swipeRefresh = swipeRefresh;
        this.categoryRecycler = categoryRecycler;
        this.emojiRecycler = emojiRecycler;
        this.stickerRecycler = stickerRecycler;
        this.subCategoryRecycler = subCategoryRecycler;
        this.gifRecycler = gifRecycler;
        this.shimmerLayout = shimmerLayout;
        this.adLoadingView = adLoadingView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
