package W6;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The name ApiInterface's Companion uses for Retrofit: a_2 is its builder (d the converter
 * factories, b the client, a sets the base URL, b() builds), b(service) creates the service.
 */
public final class A_2 {
    private final Retrofit retrofit;

    A_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return this.retrofit.create(service);
    }

    public static final class a_2 {
        public final List<Converter.Factory> d = new ArrayList<>();
        public H6.v_2 b;
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public a_2 a(String baseUrl) {
            this.builder.baseUrl(baseUrl);
            return this;
        }

        public A_2 b() {
            for (final Converter.Factory factory : this.d) {
                this.builder.addConverterFactory(factory);
            }
            if (this.b != null) {
                this.builder.client(this.b.client);
            }
            return new A_2(this.builder.build());
        }
    }
}
