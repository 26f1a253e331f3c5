/*
 * Coroutine body that refills the static keyLabels map of MyKeyboardView for a text style. A
 * change style of 0 only clears the map. Any other value clears it and then maps the character
 * codes of 'a'..'z' and then 'A'..'Z' to consecutive entries of a list derived from the style's
 * alphabets string with a comma separator. Before each entry it checks the keyboard's styleJob
 * and returns early if that check fails, leaving the map partly filled. keyLabels is shared by
 * every keyboard view, so this writes state that other code reads.
 */
package app.click;

import app.talletor.db.TextStyleEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import multimedia.custom.keyboard.view.MyKeyboardView;

@DebugMetadata(c = "multimedia.custom.keyboard.view.MyKeyboardView$changeTextStyle$1", f = "MyKeyboardView.kt", l = {}, m = "invokeSuspend")
public final class ChangeTextStyleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $changeStyle;
    public final TextStyleEntity $style;
    public final MyKeyboardView this$0;

    public ChangeTextStyleCoroutine(int i, MyKeyboardView myKeyboardView, TextStyleEntity textStyleEntity, Continuation<? super ChangeTextStyleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$changeStyle = i;
        this.this$0 = myKeyboardView;
        this.$style = textStyleEntity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a fresh instance with the same captured mode, view and style. invoke
        // then runs it at once, so invokeSuspend never suspends.
        return new ChangeTextStyleCoroutine(this.$changeStyle, this.this$0, this.$style, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeTextStyleCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the resume value is a failed Result. Nothing in the body itself
        // suspends.
        ResultKt.throwOnFailure(obj);
        MyKeyboardView keyboardView = this.this$0;
        if (this.$changeStyle == 0) {
            MyKeyboardView.keyLabels.clear();
        } else {
            MyKeyboardView.keyLabels.clear();
            String[] separators = {","};
            // Index runs from 0 to 51 across both loops, so the list needs at least 52 entries. A
            // shorter list throws IndexOutOfBoundsException partway through, with lower case
            // already written.
            List list = StringsKt.split(this.$style.alphabets, separators, false, 0);
            int index = 0;
            // Map 'a'..'z' to the styled characters, stopping if the job was cancelled
            for (int i = 97; i < 123; i++) {
                Job job = keyboardView.styleJob;
                // styleJob is read again on every character rather than once, so a new job set on
                // the view during the loop stops this one at the next letter. A null job never
                // stops it.
                if (job != null && !job.isActive()) {
                    return Unit.INSTANCE;
                }
                ((HashMap) MyKeyboardView.keyLabels).put(new Integer(i), list.get(index));
                // Example: codes 97..122 take entries 0..25, so 'a' gets entry 0. The second loop
                // continues at 26, so 'A' gets entry 26 and 'Z' gets entry 51.
                index++;
            }
            // Then 'A'..'Z'
            for (int i = 65; i < 91; i++) {
                Job job = keyboardView.styleJob;
                if (job != null && !job.isActive()) {
                    return Unit.INSTANCE;
                }
                ((HashMap) MyKeyboardView.keyLabels).put(new Integer(i), list.get(index));
                index++;
            }
        }
        return Unit.INSTANCE;
    }
}
