package t5;

import com.google.gson.GsonBuilder;

/** The name ApiInterface's Companion uses for GsonBuilder: g is the lenient flag, a() creates. */
public final class j_2 {
    public boolean g;

    public i a() {
        final GsonBuilder builder = new GsonBuilder();
        if (this.g) {
            builder.setLenient();
        }
        return new i(builder.create());
    }
}
