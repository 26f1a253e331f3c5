/*
 * Thin static helpers over platform and library calls, each forwarding its arguments unchanged.
 */
package support;

import android.icu.util.TimeZone;

import com.google.android.gms.internal.play_billing.c0;

import concurrent.FutureAdapter;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CompatUtils {

	public static TimeZone utcTimeZone() {
		return TimeZone.getTimeZone("UTC");
	}

	/**
	 * Orders elements by comp; a null comp falls back to the elements' natural ordering.
	 */
	public static <E> PriorityQueue<E> newPriorityQueue(Comparator<E> comp) {
		return new PriorityQueue<>(comp);
	}

	/**
	 * Reports the ordered, non-null and immutable characteristics for the argument's elements.
	 */
	public static Spliterator spliteratorOf(c0 seq) {
		return Spliterators.spliterator(seq, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
	}

	public static void complete(FutureAdapter.ResultFuture future, Object value) {
		future.complete(value);
	}
}
