package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Short notices shown over the keyboard. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Shows the string messageId as a toast; duration is a Toast length. */
    public static void showMessage(View anchor, int messageId, Context context, int duration) {
        Toast.makeText(context, context.getString(messageId), duration).show();
    }
}
