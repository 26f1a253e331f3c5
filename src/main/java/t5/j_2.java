package t5;

import com.google.gson.GsonBuilder;

/**
 * The name ApiInterface's Companion uses for GsonBuilder: g is the lenient flag, a() creates.
 * Field keys come from the models' u5.b_2 annotation.
 */
public final class j_2 {
    public boolean g;

    public i a() {
        final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(u5.b_2.NAMING);
        if (this.g) {
            builder.setLenient();
        }
        return new i(builder.create());
    }
}
