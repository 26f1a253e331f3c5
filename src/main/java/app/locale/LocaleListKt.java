package app.locale;

import android.app.job.JobInfo;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Static helpers for platform API calls.
 */
public final class LocaleListKt {

    /**
     * Retrieves the primary (first) locale from the list.
     *
     * @param list LocaleList instance.
     * @return The primary Locale.
     */
    public static Locale getFirstLocale(LocaleList list) {
        return list.get(0);
    }

    /**
     * Wrapper function to add trigger content to a JobInfo.Builder.
     *
     * @param builder JobInfo.Builder instance.
     * @param contentUri TriggerContentUri to be added.
     */
    public static void addContentTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri contentUri) {
        builder.addTriggerContentUri(contentUri);
    }
}
