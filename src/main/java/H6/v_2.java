package H6;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The name ApiInterface's Companion uses for OkHttpClient: b_2 is its builder, copied from a client,
 * with u, v and w the connect, read and write timeouts in milliseconds.
 */
public final class v_2 {
    public final OkHttpClient client;

    public v_2() {
        this.client = new OkHttpClient();
    }

    public v_2(b_2 builder) {
        this.client = builder.builder
                .connectTimeout(builder.u, TimeUnit.MILLISECONDS)
                .readTimeout(builder.v, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.w, TimeUnit.MILLISECONDS)
                .build();
    }

    public static final class b_2 {
        final OkHttpClient.Builder builder;
        public int u;
        public int v;
        public int w;

        public b_2(v_2 client) {
            this.builder = client.client.newBuilder();
            this.u = client.client.connectTimeoutMillis();
            this.v = client.client.readTimeoutMillis();
            this.w = client.client.writeTimeoutMillis();
        }
    }
}
