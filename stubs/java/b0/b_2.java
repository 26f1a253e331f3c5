// Stand-in for androidx.datastore's CorruptionHandler (datastore is not on the class path) under its
// shrunk name, named by the datastore branch of app/cache/DelegatingCallback.java (d handles it).
package b0;

public interface b_2 {
    Object d(a_2 exception);
}
