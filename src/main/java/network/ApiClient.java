/*
 * Builds the single Retrofit service that every screen shares, on first use.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static ApiService service;

    /** The server's address is the setting api.base.url, this machine's port 8080 unless set. */
    public static synchronized ApiService getService() {
        // Synchronized so two first callers can't build two services; the URL is read only here,
        // so later changes to the setting are ignored.
        if (service == null) {
            Handler main = new Handler(Looper.getMainLooper());
            // Gson maps snake_case keys to fields, so market_name fills marketName; callbacks are
            // posted to the main thread so they can touch views.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                    .callbackExecutor(main::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
