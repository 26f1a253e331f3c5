/*
 * Adapts one stored target to five callback interfaces, each method casting it to the type it
 * needs. They mark an X5.o_2 flag, build a remote config component, cancel a scheduled future, and
 * forward a result or an exception.
 */
package app.keyboard.push;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.ScheduledFuture;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;

import app.actions.AppUpdateResultHandler2;

public final class TaskCallbackAdapter implements r3.d_2, r3.e_2, p4.d_2, s2.m_2, r3.f_2 {

    public final Object target;

    public TaskCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void b(t1.d_2 d_2) {
        int defaultState = CustomKeyboardActivity.DEFAULT_STATE;
        ((X5.o_2) target).u = true;
    }

    @Override
    public Object d(p4.s_2 container) {
        return RemoteConfigRegistrar.a((p4.r_2) target, container);
    }

    /**
     * cancel(false) lets a run already in progress finish instead of interrupting it; the task
     * argument is ignored.
     */
    @Override
    public void f(r3.i task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void j(Object result) {
        int defaultState = MainNewActivity.DEFAULT_STATE;
        ((AppUpdateResultHandler2) target).j(result);
    }

    @Override
    public void n(Exception exception) {
        RemoteConfigManager.a((RemoteConfigManager) target, exception);
    }
}
