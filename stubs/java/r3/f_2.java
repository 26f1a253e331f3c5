// Stand-in for gms tasks' OnSuccessListener under its shrunk name, named by the merged Firebase
// branch of app/callbacks/MultiCallbackHandler.java.
package r3;

public interface f_2 {
    void j(Object result);
}
