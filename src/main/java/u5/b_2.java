package u5;

import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name the decompiled API models use for Gson's SerializedName: the JSON key of a field.
 * Gson reads it through NAMING (GsonBuilder.setFieldNamingStrategy).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();

    FieldNamingStrategy NAMING = field -> field.isAnnotationPresent(b_2.class)
            ? field.getAnnotation(b_2.class).value() : field.getName();
}
