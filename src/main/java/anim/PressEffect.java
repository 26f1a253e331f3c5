package anim;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Press feedback for one view: while pressed, the view shrinks to scale and returns to full size
 * when released. The view is held weakly so the effect does not keep a screen alive.
 */
public final class PressEffect {
    public final WeakReference<View> viewRef;
    public float scale = 1.0F;

    public PressEffect(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
