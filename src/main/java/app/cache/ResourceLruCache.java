/*
 * Extends W1.i with resource-aware weights. b counts a null value as 1 and otherwise uses u_2.b().
 * c hands a non-null second argument to listener.e.a with true when a listener is set.
 * onTrimMemory calls e according to the pressure level.
 */
package app.cache;

import C1.m_2;
import C1.u_2;

import W1.i;

public final class ResourceLruCache extends i {

    public m_2 listener;

    public ResourceLruCache(long j) {
        super(j);
    }

    @Override
    public final int b(Object obj) {
        u_2 resource = (u_2) obj;
        if (resource == null) {
            return 1;
        }
        return resource.b();
    }

    @Override
    public final void c(Object obj, Object obj2) {
        u_2 resource = (u_2) obj2;
        m_2 listener = this.listener;
        if (listener == null || resource == null) {
            return;
        }
        listener.e.a(resource, true);
    }

    /**
     * Level 40 or more calls e(0). Levels 20 to 39, or exactly 15, halve the current b, so 1000
     * becomes 500. Other levels do nothing.
     */
    public final void onTrimMemory(int level) {
        if (level >= 40) {
            e(0L);
        } else if (level >= 20 || level == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.b;
            }
            e(maxSize / 2L);
        }
    }
}
