// Stand-in for androidx.datastore's DataStore (datastore is not on the class path) under its shrunk
// name, named by the datastore branch of app/cache/DelegatingCallback.java: getData, and c updates.
package b0;

public interface h_2 {
    kotlinx.coroutines.flow.Flow getData();

    Object c(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
