// Stand-in for an internal class of Firebase Performance (its device cache; not served), named by
// a merged library branch of support/KeyboardTask.java; called members only.
package perf;

import android.content.SharedPreferences;

public abstract class PerfPrefsHolder {
    public SharedPreferences sharedPreferences;
}
