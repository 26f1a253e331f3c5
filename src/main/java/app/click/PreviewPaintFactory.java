/*
 * Two small jobs share one Function0, selected by the type given at construction. Type 0 builds an
 * anti-aliased TextPaint that copies the text size and typeface of a StrokedTextView. Any other
 * type calls d() on a c.B_2 target and returns Unit.
 */
package app.click;

import android.text.TextPaint;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import multimedia.custom.keyboard.view.StrokedTextView;

public final class PreviewPaintFactory extends Lambda implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The target must match the type, either a StrokedTextView for 0 or a c.B_2 otherwise. A
     * mismatch fails with ClassCastException inside invoke.
     */
    public PreviewPaintFactory(int type, Object target) {
        super(0);
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. Copying size and typeface lets text measured
                // with this paint match what the view draws.
                TextPaint textPaint = new TextPaint(1);
                StrokedTextView strokedTextView = (StrokedTextView) this.target;
                textPaint.setTextSize(((TextView) strokedTextView).getTextSize());
                textPaint.setTypeface(((TextView) strokedTextView).getTypeface());
                return textPaint;
            default:
                ((c.B_2) this.target).d();
                return Unit.INSTANCE;
        }
    }
}
