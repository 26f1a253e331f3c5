// Stand-in for WorkManager's Logger (androidx.work:work-runtime, not on the class path), named by
// the work-scheduling branch of app/callbacks/ActionRunnable.java.
package worklog;

public abstract class WorkLogger {
    public static WorkLogger get() {
        throw new UnsupportedOperationException("stand-in");
    }

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract static class LogcatWorkLogger extends WorkLogger {
        public int loggingLevel;
    }
}
