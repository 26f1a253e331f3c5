/*
 * Reacts to any K4 event by calling f.h() on the held messaging helper, but only when that
 * helper's b() check passes; the event's contents are never read.
 */
package app.keyboard.push;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitListener implements K4.b_2
{
    public final FirebaseMessaging.a_2 autoInit;

    public AutoInitListener(FirebaseMessaging.a_2 autoInit)
    {
        this.autoInit = autoInit;
    }

    @Override
    public final void a(K4.a_2 event)
    {
        FirebaseMessaging.a_2 current = this.autoInit;
        if (current.b()) {
            com.google.firebase.messaging.a_2 firebaseMessaging = FirebaseMessaging.l;
            current.f.h();
        }
    }
}
