package anim;

import android.view.MotionEvent;
import android.view.View;

/** Shrinks the pressed view to its PressEffect's scale and restores it on release or cancel. */
public final class PressTouchListener implements View.OnTouchListener {
    public final PressEffect effect;

    public PressTouchListener(PressEffect effect) {
        this.effect = effect;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(this.effect.scale).scaleY(this.effect.scale).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).start();
                break;
            default:
                break;
        }
        // Not consumed, so the view's click listener still receives the tap.
        return false;
    }
}
