// Stand-in for Firebase Messaging's service-start completion (not served), named by the
// intent-completion branch of app/keyboard/push/ImageCropResultHandler.java.
package app.keyboard.push;

import android.content.Intent;

public final class IntentCompletionHandler {
    private IntentCompletionHandler() {
    }

    public static void complete(Intent intent) {
        throw new UnsupportedOperationException("stand-in");
    }
}
