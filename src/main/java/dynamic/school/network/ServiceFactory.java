package dynamic.school.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that talk to the school's server.
 */
public final class ServiceFactory {

    /**
     * The server's address is read from this system property on each call, so a run can point the
     * app at another server.
     */
    public static final String BASE_URL_SETTING = "school.server.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private ServiceFactory() {
    }

    /**
     * A new Retrofit and a new service are built on every call, so a changed server address takes
     * effect on the next call.
     */
    public static <T> T createService(Class<T> serviceClass) {
        // Callbacks are posted to the main looper, which the ViewModels rely on for setValue.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(serviceClass);
    }
}
