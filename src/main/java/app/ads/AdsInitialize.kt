/*
 * Runs the ads SDK start-up on an IO thread, once per manager returned by N0_2.c().
 * initializeAllAds launches on Main and switches at once to Dispatchers.IO, so it returns before
 * any work is done. A first block under manager.a either registers the listener or returns. Only
 * the caller that sets manager.c goes on to the setup block under manager.e.
 */
package app.ads

import android.content.ContextWrapper
import android.os.RemoteException
import com.google.android.gms.internal.ads.Kf
import com.google.android.gms.internal.ads.Ub
import com.google.android.gms.internal.ads.hb
import B2.o_2
import D2.c_2
import D2.l_2
import J2.z_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import z2.M0_2
import z2.N0_2
import z2.r_2

object AdsInitialize {

    fun initializeAllAds(context: ContextWrapper) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val initCompleteListener = InitCompleteListener()
                val manager = N0_2.c()
                // Take two quick calls: the first sets c and continues, while the second sees c
                // set, adds its own listener to b and returns, so both listeners are queued.
                synchronized(manager.a) {
                    // Already initializing: just queue the listener
                    if (manager.c) {
                        manager.b.add(initCompleteListener)
                        return@withContext
                    }
                    // Already initialized: report the current status right away
                    if (manager.d) {
                        initCompleteListener.onInitializationComplete(manager.b())
                        return@withContext
                    }
                    manager.c = true
                    manager.b.add(initCompleteListener)
                }
                synchronized(manager.e) {
                    // A RemoteException from these calls is caught, so hb.a and the thread choice
                    // below still run.
                    try {
                        manager.a(context)
                        manager.f.I4(M0_2(manager))
                        manager.f.n3(Kf())
                    } catch (e: RemoteException) {
                        l_2.h("MobileAdsSettingManager initialization failed", e)
                    }
                    hb.a(context)
                    // Both off-thread branches also need r_2.d.c.a(hb.ha) to be true. Otherwise
                    // manager.e runs here, and because of withContext this is an IO worker, not
                    // the main thread.
                    if (Ub.a.d() as Boolean && r_2.d.c.a(hb.ha) as Boolean) {
                        l_2.b("Initializing on bg thread")
                        c_2.a.execute(z_2(manager, 5, context))
                    } else if (Ub.b.d() as Boolean && r_2.d.c.a(hb.ha) as Boolean) {
                        c_2.b.execute(o_2(manager, 9, context))
                    } else {
                        l_2.b("Initializing on calling thread")
                        manager.e(context)
                    }
                }
            }
        }
    }
}

/**
 * The ads start-up as the block that the application and the main screen launch (both are
 * ContextWrappers). The caller's launch supplies the continuation, so the second argument is not
 * used.
 */
class AdsInitCoroutine(
    private val context: ContextWrapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns as soon as the coroutine in initializeAllAds is launched, without waiting for
     * start-up; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AdsInitialize.initializeAllAds(context)
    }
}
