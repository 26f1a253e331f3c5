// Stand-in for Google Mobile Ads' client executors (not served) under their shrunk names, named by
// app/ads/AdsInitialize.kt.
package D2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
