package app.ads;

import s2.q_2;

public final class EmptyVideoLifecycleCallback extends q_2.a_2 {

    /**
     * The empty body makes this event a no-op.
     */
    @Override
    public final void a() {
    }

}
