/*
 * Forwards each scroll event of a RecyclerView to a Kotlin function as the list's current vertical
 * scroll offset.
 */
package app.ads.nativecache;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final Function1<? super Integer, Unit> target;
    public final RecyclerView recyclerView;

    public ScrollOffsetListener(Function1<? super Integer, Unit> target, RecyclerView recyclerView) {
        this.target = target;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Reads the stored view rather than the callback argument, and passes the total offset
        // rather than the dy delta, so the target receives an absolute position.
        final Integer offset = Integer.valueOf(this.recyclerView.computeVerticalScrollOffset());
        target.invoke(offset);
    }
}
