// Stand-in for WorkManager's WorkManagerImpl (androidx.work:work-runtime, not on the class path),
// named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package workruntime;

import android.content.Context;

import com.google.android.gms.internal.ads.nn;

import workspec.WorkSpecDao;

public abstract class WorkManagerCore {
    public Database database;
    public nn trackers;

    public static WorkManagerCore getInstance(Context context) {
        throw new UnsupportedOperationException("stand-in");
    }

    public abstract static class Database {
        public abstract WorkSpecDao workSpecDao();
    }
}
