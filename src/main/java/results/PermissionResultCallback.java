package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the answer to a runtime permission prompt. kind names the prompt; 8 is the old home
 * screen's notification permission, whose answer needs no follow-up: notifications are simply
 * shown or not by the system.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
