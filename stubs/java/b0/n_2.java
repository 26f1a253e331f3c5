// Stand-in for androidx.datastore's SingleProcessDataStore (datastore is not on the class path) under
// its shrunk name, named by the datastore branches of app/cache/DelegatingCallback.java (x its data, c
// runs an update message) and app/locale/ActivityLocaleUpdater.java (A its state flow, b its file,
// D the active files and E their lock).
package b0;

public abstract class n_2 {
    public static final java.util.Set<String> D = new java.util.HashSet<>();
    public static final Object E = new Object();

    public kotlinx.coroutines.flow.Flow x;
    public kotlinx.coroutines.flow.MutableStateFlow<Object> A;

    public abstract Object c(e0.b_2 message, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    public abstract java.io.File b();
}
