/*
 * Runs one of four kinds of work selected by mode, reading target and argument with casts that
 * depend on that mode. Two kinds settle a completion with either a computed value or the exception
 * it threw. One kind adds a listener entry, and another applies thread settings before running
 * wrapped work on the current thread.
 */
package app.keyboard.push;

import android.os.StrictMode;

import java.util.concurrent.Callable;

import q4.k_2$a;

public final class TaskRunnable implements Runnable
{
    public final int mode;

    public final Object target;

    public final Object argument;

    public TaskRunnable(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (mode)
        {
            case 0:
                ResultProvider provider = ((ResultProvider)this.target);
                r3.j_2 completion = ((r3.j_2)this.argument);
                try {
                    // Any Exception from c() is passed to a(); errors that are not exceptions
                    // propagate out of run.
                    completion.b(provider.c());
                } catch (Exception e) {
                    completion.a(e);
                }
                return;
            case 1:
                f5.ListenerRegistry listenerRegistry = ((f5.ListenerRegistry)this.target);
                i5.ListenerEntry listenerEntry = listenerRegistry.createEntry((h5.RequestData)this.argument);
                // The entry is added only when createEntry returns non-null, so a null entry is
                // silently dropped.
                if (listenerEntry != null) {
                    listenerRegistry.entries.add(listenerEntry);
                }
                return;
            case 2:
                q4.a_2 threadFactory = ((q4.a_2)this.target);
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable starts, so that work runs under them.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable)this.argument).run();
                return;
            default:
                Callable callable = ((Callable)this.target);
                y.a_2 future = ((k_2$a)this.argument).b;
                try {
                    // A successful call completes the future through o, and any Exception
                    // completes it through p instead.
                    future.o(callable.call());
                } catch (Exception e) {
                    future.p(e);
                }
                return;
        }
    }
}
