/*
 * Static helpers for a media crypto pattern and for a job's content-trigger maximum delay.
 */
package support;

import android.app.job.JobInfo;
import android.media.MediaCodec;

public final class JobCryptoCompat {

	/**
	 * The pattern encrypts blocksToEncrypt blocks, then skips blocksToSkip blocks, repeating.
	 */
	public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
		return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
	}

	public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long durationMs) {
		builder.setTriggerContentMaxDelay(durationMs);
	}
}
