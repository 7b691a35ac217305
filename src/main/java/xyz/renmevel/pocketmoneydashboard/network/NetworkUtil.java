/*
 * Reports whether the device has an active network that is connected, using the application
 * context from App so callers need no Context. Returns false when there is no active network at
 * all.
 */
package xyz.renmevel.pocketmoneydashboard.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import xyz.renmevel.pocketmoneydashboard.app.App;

public class NetworkUtil{
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
