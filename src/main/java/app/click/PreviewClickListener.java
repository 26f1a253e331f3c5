/*
 * Click listener that closes the preview keyboard view it holds. Both the action 0 branch and the
 * default branch call closePreview, so the action value passed in does not change the result.
 */
package app.click;

import android.view.View;

import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class PreviewClickListener implements View.OnClickListener {
    /**
     * The view to close; it must be non-null when a click arrives, as both branches call it.
     */
    public final PreviewMyKeyboardView previewView;

    public final int action;

    public PreviewClickListener(PreviewMyKeyboardView previewView, int action) {
        this.action = action;
        this.previewView = previewView;
    }

    public final void onClick(View view) {
        PreviewMyKeyboardView previewMyKeyboardView = this.previewView;
        switch (action) {
            case 0:
                int[] repeatableKeys = PreviewMyKeyboardView.REPEATABLE_KEYS;
                X5.i.f("this$0", previewMyKeyboardView);
                previewMyKeyboardView.closePreview();
                return;
            default:
                int[] repeatKeys = PreviewMyKeyboardView.REPEATABLE_KEYS;
                X5.i.f("this$0", previewMyKeyboardView);
                previewMyKeyboardView.closePreview();
                return;
        }
    }
}
