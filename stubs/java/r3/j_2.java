// Stand-in for gms tasks' TaskCompletionSource under its shrunk name, named by the merged Firebase
// branches of app/keyboard/push/ResultDispatcher.java, ImageCropResultHandler.java and
// UpdateInfoCallback.java (a setException, b setResult, c trySetException, d trySetResult).
package r3;

public class j_2<T> {
    public i<T> a;

    public void a(Exception exception) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void b(T result) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean c(Exception exception) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean d(T result) {
        throw new UnsupportedOperationException("stand-in");
    }
}
