package xyz.renmevel.pocketmoneydashboard.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import xyz.renmevel.pocketmoneydashboard.tools.Constants;

/**
 * The one Retrofit client of the app. The system property "api.base_url" points it at another
 * server (runs and tests use it for the local stand-in); it is read once, on first use. Callbacks
 * run on the main thread, as the screens that enqueue calls need.
 */
public interface APIClient extends APIRequests {

    static APIClient getInstance() {
        return Holder.INSTANCE;
    }

    final class Holder {
        static final APIClient INSTANCE = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", Constants.BASE_URL))
                .client(new OkHttpClient.Builder().addInterceptor(new ConnectivityInterceptor()).build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIClient.class);
    }
}
