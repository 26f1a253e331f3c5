package j6;

import kotlinx.coroutines.flow.Flow;

/** The name the datastore branch of app/cache/DelegatingCallback.java uses for kotlinx's Flow. */
public interface b_2 extends Flow<Object> {
}
