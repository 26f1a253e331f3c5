package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import multimedia.custom.keyboard.activity.MainActivity;

/**
 * Swipe-to-refresh of the old home screen: requests every section again. kind is the number the
 * screen passes (3).
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MainActivity activity;

    public RefreshListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The indicator is cleared by MainActivity.updateLoadingState once the answers are in.
        this.activity.loadHomeContent();
    }
}
