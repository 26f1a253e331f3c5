/*
 * Holds one target and two arguments and serves two task continuations, each of which reads the
 * three fields with its own casts. The first continuation saves a freshly fetched messaging token
 * and announces it when it has changed. The second decides whether a newly fetched config must be
 * activated, and chains that activation on the handler's executor. Which continuation is valid
 * depends on the types passed to the constructor.
 */
package app.keyboard.push;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

import app.callbacks.PurchaseConfigCallbacks;

public final class TokenRefreshTask implements r3.h_2, r3.a_2
{
    public final Object target;

    public final Object firstArg;

    public final Object secondArg;

    public TokenRefreshTask(Object target, Object firstArg, Object secondArg)
    {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public r3.i i(Object i)
    {
        // Here target is the messaging instance, firstArg is the token scope and secondArg is the
        // previously saved token, which may be null.
        String token = (String) i;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String tokenScope = (String) this.firstArg;
        com.google.firebase.messaging.a_2.a_3 savedToken = (com.google.firebase.messaging.a_2.a_3) this.secondArg;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.c(firebaseMessaging.c);
        i4.d_2 app = firebaseMessaging.a;
        app.a();
        // The default app uses an empty key prefix and any other app uses app.d(). For example,
        // scope "s" on the default app gives the key "|T|s|*".
        String appKey = "[DEFAULT]".equals(app.b) ? "" : app.d();
        String version = firebaseMessaging.i.a();
        synchronized (store) {
            String entry = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, version);
            // A null entry leaves the store unchanged. The write runs under the store's lock and
            // uses commit, so it finishes before the method continues.
            if (entry != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(appKey + "|T|" + tokenScope + "|*", entry);
                edit.commit();
            }
        }
        // The NEW_TOKEN intent is dispatched only when no token was saved or the token differs,
        // and only for the default app.
        if (savedToken == null || !token.equals(savedToken.a)) {
            app.a();
            if ("[DEFAULT]".equals(app.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new ActivityLaunchRunnable(firebaseMessaging.c).dispatch(intent);
            }
        }
        // Always returns an already completed task holding the token, whether or not it was
        // announced.
        return r3.l_2.e(token);
    }

    @Override // r3.a_2
    public Object g(r3.i task)
    {
        k5.d_2 remoteConfig = (k5.d_2)this.target;
        remoteConfig.getClass();
        r3.i newTask = (r3.i)this.firstArg;
        // Only a successful fetch with a non-null result can lead to activation; every other case
        // yields FALSE.
        if (newTask.l() && newTask.h() != null) {
            com.google.firebase.remoteconfig.internal.b_2 newConfig = (com.google.firebase.remoteconfig.internal.b_2) newTask.h();
            r3.i currentTask = (r3.i) this.secondArg;
            if (currentTask.l()) {
                com.google.firebase.remoteconfig.internal.b_2 currentConfig = (com.google.firebase.remoteconfig.internal.b_2) currentTask.h();
                // Equal c fields mean the new config matches the current one, so the method yields
                // FALSE and activates nothing.
                if (currentConfig != null && newConfig.c.equals(currentConfig.c)) {
                    return r3.l_2.e(Boolean.FALSE);
                }
            }
            l5.d_2 handler = remoteConfig.d;
            handler.getClass();
            k1.e_2 activation = new k1.e_2(handler, 1, newConfig);
            Executor executor = handler.a;
            // First runs the activation on the handler's executor, then applies the l5.c_2 step on
            // the same executor, then passes the result to PurchaseConfigCallbacks on
            // remoteConfig.b.
            return r3.l_2.c(executor, activation).m(executor, new l5.c_2(handler, newConfig)).e(remoteConfig.b, new PurchaseConfigCallbacks(remoteConfig));
        }
        return r3.l_2.e(Boolean.FALSE);
    }
}
