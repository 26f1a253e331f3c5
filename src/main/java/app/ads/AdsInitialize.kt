package app.ads

import android.content.ContextWrapper
import com.google.android.gms.ads.MobileAds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ads start-up, launched as a coroutine block by the application and the main screen (both
 * are ContextWrappers). The caller's launch supplies the continuation, so the second argument is
 * not used.
 */
class AdsInitCoroutine(
    private val context: ContextWrapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // The SDK lets only the first call initialize; later calls queue their listener or get
            // the status at once.
            MobileAds.initialize(context, InitCompleteListener())
        }
    }
}
