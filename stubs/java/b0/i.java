// Stand-in for androidx.datastore's Final state (datastore is not on the class path) under its shrunk
// name, named by the datastore branch of app/locale/ActivityLocaleUpdater.java.
package b0;

public final class i<T> {
    public i(Throwable finalException) {
    }
}
