// Stand-in for androidx.datastore's DataStore (datastore is not on the class path) under its shrunk
// name, named by the datastore branch of app/cache/DelegatingCallback.java: getData, and c updates.
package b0;

public interface h_2 {
    j6.b_2 getData();

    Object c(W5.p_2 transform, P5.c_2 continuation);
}
