// Stand-in for androidx.datastore's SingleProcessDataStore (datastore is not on the class path) under
// its shrunk name, named by the datastore branch of app/cache/DelegatingCallback.java: x its data, c
// runs an update message.
package b0;

public abstract class n_2 {
    public j6.b_2 x;

    public abstract Object c(e0.b_2 message, P5.c_2 continuation);
}
