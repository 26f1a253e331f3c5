// Stand-in for the main screen's success-listener holder, which the first commit lacks and nothing
// constructs; named by the success branch of app/keyboard/push/UpdateInfoCallback.java.
package app.keyboard.push;

public abstract class MainSuccessListener {
    public abstract void j(Object result);
}
