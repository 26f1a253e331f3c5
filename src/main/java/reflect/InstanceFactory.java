package reflect;

import com.google.gson.internal.ObjectConstructor;

/** The name the JSON branch of NotificationParams uses for Gson's ObjectConstructor; it is that interface. */
public interface InstanceFactory extends ObjectConstructor<Object> {
}
