// Stand-in for an internal class of the merged SDK code (the constraint trackers of WorkManager),
// named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package com.google.android.gms.internal.ads;

public abstract class nn {
}
