/*
 * Static helpers that wrap a spliterator factory and complete a future exceptionally.
 */
package support;

import com.google.android.gms.internal.ads.QJ;

import concurrent.FutureAdapter;

import java.util.Spliterator;
import java.util.Spliterators;

public final class SpliteratorCompat {

	/**
	 * Flags the spliterator as ordered, non-null and immutable.
	 */
	public static Spliterator spliteratorOf(QJ seq) {
		return Spliterators.spliterator(seq, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
	}

	public static void noop() {
	}

	/**
	 * Passes t to the future unchanged.
	 */
	public static void completeExceptionally(FutureAdapter.ResultFuture future, Throwable t) {
		future.completeExceptionally(t);
	}
}
