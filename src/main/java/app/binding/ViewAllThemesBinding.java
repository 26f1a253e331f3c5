/*
 * Inflates activity_view_all_themes and holds its views as public final fields. inflate resolves
 * eight children through the private find helper in constructor order, and the constructor then
 * adds four second names for views it already holds, so thirteen fields cover nine views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the view-all-themes screen's layout. */
public final class ViewAllThemesBinding {
    public final View root;
    public final AppCompatImageView backButton;
    public final RecyclerView categoryList;
    public final RecyclerView themeList;
    public final ProgressBar progressBar;
    public final View offlineLayout;
    public final View actionButton;
    public final FrameLayout adFrame;
    public final FrameLayout bannerContainer;
    public final FrameLayout adContainer;
    public final View rlNoInternetConnection;
    public final RecyclerView rvCategory;
    public final RecyclerView rvThemes;

    public ViewAllThemesBinding(View root, AppCompatImageView backButton, RecyclerView categoryList, RecyclerView themeList, ProgressBar progressBar, View offlineLayout, View actionButton, FrameLayout adFrame, FrameLayout bannerContainer) {
        this.root = root;
        this.backButton = backButton;
        this.categoryList = categoryList;
        this.themeList = themeList;
        this.progressBar = progressBar;
        this.offlineLayout = offlineLayout;
        this.actionButton = actionButton;
        this.adFrame = adFrame;
        this.bannerContainer = bannerContainer;
        // adContainer, rlNoInternetConnection, rvCategory and rvThemes copy adFrame,
        // offlineLayout, categoryList and themeList, so changes through either name act on one
        // view.
        this.adContainer = this.adFrame;
        this.rlNoInternetConnection = this.offlineLayout;
        this.rvCategory = this.categoryList;
        this.rvThemes = this.themeList;
    }

    public static ViewAllThemesBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_view_all_themes, null, false);
        // The two ad frames come from literal resource ids, the same pair SettingsBinding uses for
        // adPlaceholder and adContainer; here the first fills adFrame and the second
        // bannerContainer.
        return new ViewAllThemesBinding(root, find(root, R.id.backButton), find(root, R.id.categoryList), find(root, R.id.themeList),
                find(root, R.id.progressBar), find(root, R.id.offlineLayout), find(root, R.id.actionButton), find(root, 2131296582), find(root, 2131296583));
    }

    /**
     * A missing child throws NullPointerException whose message ends with getResourceName's
     * package:type/entry form, for example one ending in id/themeList when the theme list is
     * absent.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
