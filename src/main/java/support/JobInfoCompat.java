/*
 * Sets the wait, in milliseconds, after a content change before the job is scheduled.
 */
package support;

import android.app.job.JobInfo;

public final class JobInfoCompat {

	public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long durationMs) {
		builder.setTriggerContentUpdateDelay(durationMs);
	}
}
