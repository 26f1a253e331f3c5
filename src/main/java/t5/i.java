package t5;

import com.google.gson.Gson;

/** The name ApiInterface's Companion uses for a Gson instance; it holds one. */
public final class i {
    public final Gson gson;

    public i(Gson gson) {
        this.gson = gson;
    }
}
