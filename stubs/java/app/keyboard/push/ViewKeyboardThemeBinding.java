// Stand-in for a Firebase Messaging internal (its RPC target; not served) under the name the
// registration branch of app/keyboard/push/UpdateInfoCallback.java gives it.
package app.keyboard.push;

public abstract class ViewKeyboardThemeBinding {
}
