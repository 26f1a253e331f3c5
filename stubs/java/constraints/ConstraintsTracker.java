// Stand-in for WorkManager's WorkConstraintsTracker (androidx.work:work-runtime, not on the class
// path), named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package constraints;

import com.google.android.gms.internal.ads.nn;

public final class ConstraintsTracker {
    public ConstraintsTracker(nn trackers, Object callback) {
    }

    public void replace(Iterable workSpecs) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        throw new UnsupportedOperationException("stand-in");
    }
}
