/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener, so a lambda can go where a
 * task expects a Java listener.
 */
package handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a Kotlin function. */
public final class SuccessListenerWrapper implements OnSuccessListener<Object> {
    public final Function1<Object, ?> function;

    public SuccessListenerWrapper(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        // The function's return value is dropped.
        this.function.invoke(result);
    }
}
