/*
 * Holds the home tab's views, passed in as thirty-three constructor arguments, and exposes many of
 * them again under second names. There is no inflate or bind method here, so whoever constructs it
 * must find each view and supply it in parameter order. Two groups of alias fields are filled at
 * the end of the constructor from the same arguments. Every alias is therefore the identical
 * object as its source field, and changing a view through one name changes it under the other.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.BannerIndicatorView;
import multimedia.custom.keyboard.view.CustomRecyclerView;
import multimedia.custom.keyboard.view.coverflow.RecyclerCoverFlow;

/** View binding of the home tab's layout (R.layout.fragment_home). */
public final class FragmentHomeBinding {
    public final CoordinatorLayout root;
    /**
     * The same view is reachable under three fields: indicator, bannerIndicator and viewPager.
     */
    public final BannerIndicatorView indicator;
    public final MaterialButton changeYourKeyboard;
    public final MaterialTextView highQualityThemes;
    public final MaterialTextView chooseFrom;
    public final LinearLayout shortcutContainer;
    public final FrameLayout translateIcon;
    public final FrameLayout shortcutIcon;
    public final MaterialTextView mainTitle;
    public final ShapeableImageView shortcutImage;
    public final ShapeableImageView mostDownloadedOldImg;
    public final ShapeableImageView otherIcon;
    public final AppCompatImageView topBackgroundImage;
    public final AppCompatImageView ivHeart;
    public final AppCompatImageView ivStar;
    public final ShapeableImageView translateImage;
    public final AppCompatImageView proIcon;
    public final AppCompatImageView ratingStar;
    public final AppCompatImageView handWritingImg;
    public final LinearLayout mostViewLayout;
    public final LinearLayout otherLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout newlyAddedLayout;
    public final LinearLayout mostViewLayoutKannada;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerCoverFlow featureRecycler;
    public final CustomRecyclerView trendingRecycler;
    public final CustomRecyclerView fontRecycler;
    public final RecyclerView themeTrendingRecycler;
    public final CustomRecyclerView otherRecycler;
    public final ShimmerFrameLayout skeletonShimmer;
    public final MaterialTextView themeText;
    public final MaterialTextView text1;
    // The names the home screen's response branch of NotificationParams uses for the same views.
    public final BannerIndicatorView bannerIndicator;
    public final RecyclerCoverFlow bannerPager;
    public final CustomRecyclerView mostDownloadedRecycler;
    public final MaterialTextView mostDownloadedTitle;
    public final CustomRecyclerView newItemsRecycler;
    public final RecyclerView themeRecycler;
    public final MaterialTextView themeTitle;
    public final MaterialTextView viewMoreButton;
    // The names the home tab's listeners use for the same views.
    public final BannerIndicatorView viewPager;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout clMain;
    public final LinearLayout llNoInternetConnection;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;

    /**
     * Stores each argument unchanged, with no null checks. Many parameters share a type, such as
     * the runs of MaterialTextView, LinearLayout, AppCompatImageView and CustomRecyclerView, so a
     * swapped order in the caller still compiles and binds the wrong view to a name.
     */
    public FragmentHomeBinding(CoordinatorLayout root, BannerIndicatorView indicator, MaterialButton changeYourKeyboard, MaterialTextView highQualityThemes, MaterialTextView chooseFrom, LinearLayout shortcutContainer, FrameLayout translateIcon, FrameLayout shortcutIcon, MaterialTextView mainTitle, ShapeableImageView shortcutImage, ShapeableImageView mostDownloadedOldImg, ShapeableImageView otherIcon, AppCompatImageView topBackgroundImage, AppCompatImageView ivHeart, AppCompatImageView ivStar, ShapeableImageView translateImage, AppCompatImageView proIcon, AppCompatImageView ratingStar, AppCompatImageView handWritingImg, LinearLayout mostViewLayout, LinearLayout otherLayout, LinearLayout rateLayout, LinearLayout newlyAddedLayout, LinearLayout mostViewLayoutKannada, SwipeRefreshLayout swipeRefresh, RecyclerCoverFlow featureRecycler, CustomRecyclerView trendingRecycler, CustomRecyclerView fontRecycler, RecyclerView themeTrendingRecycler, CustomRecyclerView otherRecycler, ShimmerFrameLayout skeletonShimmer, MaterialTextView themeText, MaterialTextView text1) {
        this.root = root;
        this.indicator = indicator;
        this.changeYourKeyboard = changeYourKeyboard;
        this.highQualityThemes = highQualityThemes;
        this.chooseFrom = chooseFrom;
        this.shortcutContainer = shortcutContainer;
        this.translateIcon = translateIcon;
        this.shortcutIcon = shortcutIcon;
        this.mainTitle = mainTitle;
        this.shortcutImage = shortcutImage;
        this.mostDownloadedOldImg = mostDownloadedOldImg;
        this.otherIcon = otherIcon;
        this.topBackgroundImage = topBackgroundImage;
        this.ivHeart = ivHeart;
        this.ivStar = ivStar;
        this.translateImage = translateImage;
        this.proIcon = proIcon;
        this.ratingStar = ratingStar;
        this.handWritingImg = handWritingImg;
        this.mostViewLayout = mostViewLayout;
        this.otherLayout = otherLayout;
        this.rateLayout = rateLayout;
        this.newlyAddedLayout = newlyAddedLayout;
        this.mostViewLayoutKannada = mostViewLayoutKannada;
        this.swipeRefresh = swipeRefresh;
        this.featureRecycler = featureRecycler;
        this.trendingRecycler = trendingRecycler;
        this.fontRecycler = fontRecycler;
        this.themeTrendingRecycler = themeTrendingRecycler;
        this.otherRecycler = otherRecycler;
        this.skeletonShimmer = skeletonShimmer;
        this.themeText = themeText;
        this.text1 = text1;
        // First alias group: bannerIndicator is indicator, bannerPager is featureRecycler,
        // mostDownloadedRecycler is trendingRecycler, mostDownloadedTitle is text1,
        // newItemsRecycler is otherRecycler, themeRecycler is themeTrendingRecycler, themeTitle is
        // themeText, and viewMoreButton is mainTitle. Each line reads the parameter rather than
        // the field, so these assignments do not depend on the order of the lines above.
        this.bannerIndicator = indicator;
        this.bannerPager = featureRecycler;
        this.mostDownloadedRecycler = trendingRecycler;
        this.mostDownloadedTitle = text1;
        this.newItemsRecycler = otherRecycler;
        this.themeRecycler = themeTrendingRecycler;
        this.themeTitle = themeText;
        this.viewMoreButton = mainTitle;
        // Second alias group: viewPager is indicator again, shimmer is skeletonShimmer, clMain is
        // shortcutContainer, llNoInternetConnection is otherLayout, adContainer is shortcutIcon,
        // and loadingView is translateIcon. Code using these names acts on the views passed for
        // those parameters, with the types those parameters declare.
        this.viewPager = indicator;
        this.shimmer = skeletonShimmer;
        this.clMain = shortcutContainer;
        this.llNoInternetConnection = otherLayout;
        this.adContainer = shortcutIcon;
        this.loadingView = translateIcon;
    }
}
