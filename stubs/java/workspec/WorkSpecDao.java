// Stand-in for WorkManager's WorkSpecDao (androidx.work:work-runtime, not on the class path),
// named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package workspec;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}
