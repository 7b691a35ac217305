/*
 * Static helpers for the dashboard. They show coloured Alerter banners, check connectivity, and
 * detect, launch or look up in the store the package named by Constants.TARGET_APP_ID. They also
 * run a logout confirmation that signs out of Firebase, clears the IS_LOGGED_IN flag and notifies
 * an OnLoginListener, and they open a video. Store and video links try an app-specific URI first
 * and fall back to an https URL when startActivity throws ActivityNotFoundException.
 */
package xyz.renmevel.pocketmoneydashboard.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.tapadoo.alerter.Alerter;

import java.util.List;

import xyz.renmevel.pocketmoneydashboard.R;

public class Utils {
    private static final String TAG = "Utils";

    /**
     * The banner stays for 1500 ms, shorter than the 1800 ms used by the error and info banners.
     * The cast means context must be an Activity.
     */
    public static void printSuccessMessage(String message, Context context) {
        Alerter.create(((Activity) context))
                .setDuration(1500)
                .setIcon(R.drawable.ic_check_white)
                .setBackgroundColorRes(R.color.md_green_A800)
                .setText(message)
                .show();
    }

    public static void printErrorMessage(String message, Context context) {
        Alerter.create(((Activity) context))
                .setDuration(1800)
                .setIcon(R.drawable.ic_error_white)
                .setBackgroundColorRes(R.color.md_red_A700)
                .setText(message)
                .show();
    }

    /**
     * Reuses the check icon from the success banner and differs from it only in its blue
     * background and 1800 ms duration.
     */
    public static void printInfoMessage(String message, Context context) {
        Alerter.create(((Activity) context))
                .setDuration(1800)
                .setIcon(R.drawable.ic_check_white)
                .setBackgroundColorRes(R.color.md_blue_500)
                .setText(message)
                .show();
    }

    /**
     * Returns true on the first network of any type whose state is CONNECTED. A missing
     * ConnectivityManager, a null array or an empty array all give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides by getPackageInfo: NameNotFoundException means TARGET_APP_ID is not installed. The
     * loop over the installed packages only logs their names and does not affect the result.
     */
    public static boolean ifAppInstalled(Context context) {
        String targetAppId = Constants.TARGET_APP_ID;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
        for (PackageInfo packageInfo : packages) {
            Log.d("Installed Package", packageInfo.packageName);
        }
        try {
            packageManager.getPackageInfo(targetAppId, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The dialog can be cancelled, unlike the update dialog; its button closes it before sending
     * the user to the store.
     */
    public static void showAppNotInstalled(final Context context) {
        final String packageName = Constants.TARGET_APP_ID;
        final View view = LayoutInflater.from(context).inflate(R.layout.app_not_installed_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        Button installApp = view.findViewById(R.id.button);
        installApp.setOnClickListener(v -> {
            dialog.dismiss();
            openPlayStore(context);
        });
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void openPlayStore(Context context) {
        String packageName = Constants.TARGET_APP_ID;
        try {
            final Uri uriMarket = Uri.parse("market://details?id=" + packageName);
            final Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uriMarket);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such
            // as an application context.
            gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(gotoMarket);
        } catch (ActivityNotFoundException anfe) {
            final Uri uriBrowser = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            final Intent gotoBrowser = new Intent(Intent.ACTION_VIEW, uriBrowser);
            gotoBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(gotoBrowser);
        }
    }

    /**
     * Asks for confirmation before logging out; setCancelable(false) means only the two buttons
     * close the dialog.
     */
    public static void logout(Context context, final OnLoginListener loginListener) {
        final TinyDB db = new TinyDB(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("If you Logout, you won't see the Dashboard. Sure?");
        builder.setTitle("Sure to Logout?");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Logout",
                (dialog, id) -> {
                    // Sign-out happens first, then the stored IS_LOGGED_IN flag is cleared, then
                    // the listener is called, so the callback runs after both are done. A null
                    // loginListener would throw only at that last step.
                    FirebaseAuth.getInstance().signOut();
                    db.putBoolean(Constants.IS_LOGGED_IN, false);
                    loginListener.loggedOut();
                });

        builder.setNegativeButton(
                "No",
                (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void openYoutube(Context context) {
        // The app-specific scheme is tried first; the web URL for the same video id is used only
        // when no activity handles the scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:xRiMi33Aq5I"));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=xRiMi33Aq5I"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    public static void openApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Returns null when the package is absent or has no launchable activity; the error banner
        // that follows also needs an Activity context.
        Intent intent = packageManager.getLaunchIntentForPackage(Constants.TARGET_APP_ID);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            printErrorMessage("App not found or cannot be opened.", context);
        }
    }

    /**
     * Callback that logout uses to tell the caller the user has signed out.
     */
    public interface OnLoginListener {
        void loggedOut();
    }
}
