package home;

import app.actions.UpdateCheckCoroutineKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import multimedia.custom.keyboard.activity.MainActivity;

/**
 * Coroutine body the old home screen launches once per process: reads the dictionary words
 * (MainActivity.getAllWords in UpdateCheckCoroutine.kt).
 */
public final class LoadDataTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;

    public LoadDataTask(MainActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UpdateCheckCoroutineKt.getAllWords(this.activity, continuation);
    }
}
