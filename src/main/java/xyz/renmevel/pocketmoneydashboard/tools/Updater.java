/*
 * Shows a dialog that cannot be cancelled and offers an update for this app's own package. The
 * update button opens the store listing. The other button either closes the calling activity, when
 * the update is forced, or records latest_version under Constants.SKIPPED_VERSION in TinyDB.
 */
package xyz.renmevel.pocketmoneydashboard.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import xyz.renmevel.pocketmoneydashboard.R;

public class Updater {
    public static void updateAction(Context context, int latest_version, boolean force_update) {
        final View view = LayoutInflater.from(context).inflate(R.layout.app_update_dialogue_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);

        TextView notNow = view.findViewById(R.id.notNow);
        TextView updateNow = view.findViewById(R.id.updateNow);
        TextView statusText = view.findViewById(R.id.updateStatus);
        // In forced mode the secondary button is relabelled and the status text is replaced;
        // otherwise the layout's default texts stay.
        if (force_update) {
            notNow.setText("Exit");
            statusText.setText(R.string.force_update_txt);
        }
        updateNow.setOnClickListener(v -> {
            dialog.dismiss();
            final String appPackageName = context.getPackageName();
            // Tries the store app's market scheme first and falls back to the https listing when
            // no activity can handle that URI.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        notNow.setOnClickListener(v -> {
            dialog.dismiss();
            // The cast in the forced branch requires context to be an Activity; a plain Context
            // would throw ClassCastException here.
            if (force_update) {
                ((Activity) context).finish();
            } else {
                new TinyDB(context).putInt(Constants.SKIPPED_VERSION, latest_version);
            }
        });
        // With the back key and outside taps disabled, the two buttons are the only way to close
        // the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }
}
