/*
 * Subclass that adds no fields or behaviour. Its one constructor takes the main screen's 28 views
 * and passes them unchanged, in the same order, to MainBinding's constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MainBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.CustomRecyclerView;

/** The name MainActivity uses for its binding, MainBinding (activity_main). */
public final class ActivityMainBinding extends MainBinding {
    /**
     * Arguments are passed on by position. A caller that swaps two views of the same type, such as
     * two AppCompatImageViews or two LinearLayouts, still compiles, and MainBinding receives them
     * swapped.
     */
    public ActivityMainBinding(CoordinatorLayout root, MaterialButton homeButton, MaterialButton shareButton, FrameLayout adLayout, FrameLayout adContainer, ConstraintLayout headerLayout, AppCompatImageView drawerIcon, AppCompatImageView openIcon, AppCompatImageView languageIcon, AppCompatImageView keyboardIcon, AppCompatImageView appIcon, AppCompatImageView greetingIcon, LinearLayout categoryLayout, LinearLayout promoLayout, LinearLayout popularLayout, LinearLayout trendingLayout, LinearLayout latestLayout, CoordinatorLayout main, SwipeRefreshLayout swipeRefresh, RecyclerView categoryRecycler, CustomRecyclerView emojiRecycler, CustomRecyclerView stickerRecycler, RecyclerView subCategoryRecycler, CustomRecyclerView gifRecycler, ShimmerFrameLayout shimmerLayout, MaterialTextView adLoadingView, MaterialTextView subtitleText, MaterialTextView footerText) {
        // emojiRecycler, stickerRecycler and gifRecycler are the app's CustomRecyclerView; the
        // other two recyclers are plain RecyclerView.
        super(root, homeButton, shareButton, adLayout, adContainer, headerLayout, drawerIcon, openIcon, languageIcon, keyboardIcon, appIcon, greetingIcon, categoryLayout, promoLayout, popularLayout, trendingLayout, latestLayout, main, swipeRefresh, categoryRecycler, emojiRecycler, stickerRecycler, subCategoryRecycler, gifRecycler, shimmerLayout, adLoadingView, subtitleText, footerText);
    }
}
