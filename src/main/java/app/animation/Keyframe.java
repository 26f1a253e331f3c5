/*
 * Holds one animation segment: start and end values, optional single or per-axis interpolators,
 * and a start frame with an optional end frame. Two progress getters turn those frames into
 * fractions of the composition's range, (frame - composition.l) / (composition.m - composition.l),
 * and cache each result in a field on first call. getEndProgress builds on getStartProgress, so
 * both caches fill together. The constructors without a composition make keyframes whose progress
 * is fixed at 0 to 1 and is never cached.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

import k1.h_2;

/**
 * A single keyframe that represents an animation segment with a start and end value.
 */
public class Keyframe<T> {

	/**
	 * When null, getStartProgress returns 0 and getEndProgress returns 1 without reading or
	 * filling the progress caches.
	 */
	public final h_2 composition;
	/** Start value of the animation. */
	public final T startValue;
	/** End value of the animation. */
	public T endValue;
	/** Optional interpolator for this keyframe. */
	public final BaseInterpolator interpolator;
	/** Interpolator for the x axis. */
	public final BaseInterpolator xInterpolator;
	/** Interpolator for the y axis. */
	public final BaseInterpolator yInterpolator;
	/**
	 * The frame that this keyframe starts at.
	 */
	public final float startFrame;
	/**
	 * The frame that this keyframe ends at.
	 */
	public Float endFrame;
	public float startValueFloat = -3987645.8f;
	public float endValueFloat = -3987645.8f;
	public int startValueInt = 784923401;
	public int endValueInt = 784923401;
	/**
	 * Float.MIN_VALUE is the smallest positive float and marks a progress value as not yet
	 * computed; a result that truly equals it would be recomputed on every call.
	 */
	public float startProgress = Float.MIN_VALUE;
	public float endProgress = Float.MIN_VALUE;
	public PointF startPathPoint = null;
	public PointF endPathPoint = null;

	public Keyframe(h_2 composition, T startValue, T endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		xInterpolator = null;
		yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Per-axis form: the single interpolator is null and endFrame is null, so getEndProgress
	 * yields 1 for this keyframe.
	 */
	public Keyframe(h_2 composition, T startValue, T endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		endFrame = null;
	}

	public Keyframe(h_2 composition, T startValue, T endValue, BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Constant keyframe: the end value is the start value, no composition is set, and the frames
	 * span Float.MIN_VALUE to Float.MAX_VALUE, so progress runs 0 to 1.
	 */
	public Keyframe(T startValue) {
		composition = null;
		this.startValue = startValue;
		endValue = startValue;
		interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	/**
	 * The two points are cast to T without a check, so a caller must use this only where T accepts
	 * r1.c_2 values.
	 */
	public Keyframe(r1.c_2 pathStartPoint, r1.c_2 pathEndPoint) {
		composition = null;
		startValue = (T) pathStartPoint;
		endValue = (T) pathEndPoint;
		interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	/**
	 * Whether no interpolator of any kind is set on this keyframe.
	 */
	public final boolean isStatic() {
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}

	public final float getStartProgress() {
		if (composition == null) {
			return 0;
		}
		// Example: with composition.l 0, composition.m 100 and startFrame 25, startProgress
		// becomes 25 / 100 = 0.25.
		if (startProgress == Float.MIN_VALUE) {
			startProgress = (startFrame - composition.l)
					/ (composition.m - composition.l);
		}
		return startProgress;
	}

	public final float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgress == Float.MIN_VALUE) {
			// A keyframe with no end frame runs to the end of the range, so its progress ends at
			// 1.
			if (endFrame == null) {
				endProgress = 1f;
			} else {
				float startProgress = getStartProgress();
				// Continuing the example, endFrame 50 gives 0.25 + (50 - 25) / 100 = 0.5.
				float endValueRange = endFrame - startFrame;
				float duration = composition.m - composition.l;
				endProgress = startProgress + (endValueRange / duration);
			}
		}
		return endProgress;
	}

	@Override
	public String toString() {
		return "Keyframe{" +
				"startValue=" + startValue +
				", endValue=" + endValue +
				", startFrame=" + startFrame +
				", endFrame=" + endFrame +
				", interpolator=" + interpolator +
				'}';
	}
}
