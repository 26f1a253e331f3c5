// Stand-in for gms tasks' SuccessContinuation under its shrunk name, named by the merged Firebase
// branch of app/callbacks/MultiCallbackHandler.java.
package r3;

public interface h_2 {
    i i(Object result);
}
