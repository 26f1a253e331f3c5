package app.ads.nativecache;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final ScrollOffsetTarget target;
    public final RecyclerView recyclerView;

    public ScrollOffsetListener(ScrollOffsetTarget target, RecyclerView recyclerView) {
        this.target = target;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Reads from the stored view and reports the absolute offset from the top on every scroll,
        // not the dx/dy step.
        final Integer offset = Integer.valueOf(this.recyclerView.computeVerticalScrollOffset());
        target.onScrollOffsetChanged(offset);
    }
}
