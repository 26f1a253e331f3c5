/*
 * Builds a new k_2 from the Context held in context, and fails with IllegalStateException when it
 * is unset. Each build call creates fresh objects. A B2.A_2 around the context feeds the keyboard,
 * listener and metadata objects, and qn, n_2 and in are combined into component.z. Statement order
 * matters, because later constructors take earlier results and fields u and w are read back after
 * they are assigned.
 */
package app.cache;

import android.content.Context;

import com.google.android.gms.internal.ads.Bh;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.qn;

import h2.k_2;
import h2.o_2;

import java.util.concurrent.Executor;

import n2.n_2;

public final class AppComponentFactory {
    /**
     * Must be assigned before build; it is read once per build and never cleared.
     */
    public Context context;

    public k_2 build() {
        Context appContext = this.context;
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        k_2 component = new k_2();

        component.u = j2.a_2.a(o_2.a_2.a);

        B2.A_2 transformationHolder = new B2.A_2(5, appContext);
        component.v = transformationHolder;

        R1.b_2 keyboardCallback = new R1.b_2(2, transformationHolder);
        component.w = j2.a_2.a(new R1.d_2(transformationHolder, keyboardCallback));

        t1.d_2 popularListener = new t1.d_2(25, transformationHolder);
        component.x = popularListener;

        D6.w_2 wrappedCallback = new D6.w_2(transformationHolder);
        J5.a_2 wrappedProvider = j2.a_2.a(wrappedCallback);

        // This one wrapped object is stored in y and passed to Lt, qn, n_2 and in, several times
        // to some of them.
        J5.a_2 staticPageMetadata = j2.a_2.a(new Bh(popularListener, 10, wrappedProvider));
        component.y = staticPageMetadata;

        g6.F_2 analyticsLogger = new g6.F_2(13);
        Lt candidateCache = new Lt(
                transformationHolder,
                staticPageMetadata,
                analyticsLogger);

        // These are read back from the fields set above, so moving those assignments below here
        // would pass null.
        J5.a_2<Executor> executorProvider = component.u;
        J5.a_2 registryProvider = component.w;

        qn keyboardAutoDismiss = new qn(
                executorProvider,
                registryProvider,
                candidateCache,
                staticPageMetadata,
                staticPageMetadata
        );

        n_2 keyTouchManager = new n_2(
                transformationHolder,
                registryProvider,
                staticPageMetadata,
                candidateCache,
                executorProvider,
                staticPageMetadata,
                staticPageMetadata
        );

        in bitmapHolder = new in(
                executorProvider,
                staticPageMetadata,
                candidateCache,
                staticPageMetadata
        );

        component.z = j2.a_2.a(
                new S2.g_2(
                        keyboardAutoDismiss,
                        keyTouchManager,
                        bitmapHolder
                ));

        return component;
    }
}
