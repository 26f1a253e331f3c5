// Stand-in for WorkManager's WorkGenerationalId under its shrunk name (androidx.work:work-runtime,
// not on the class path), named by the work-scheduling branch of app/callbacks/DispatchRunnable.java.
package f1;

public abstract class m_2 {
}
