package xyz.renmevel.pocketmoneydashboard.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request with NoConnectivityException, before it is sent, while no network is connected.
 */
public class ConnectivityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtil.isNetworkAvailable()) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    public static class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            return "No Internet Connection";
        }
    }
}
