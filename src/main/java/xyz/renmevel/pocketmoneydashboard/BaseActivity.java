/*
 * Lets each screen that extends it show and hide one shared progress dialog while work runs. The
 * dialog is built on the first show and reused after that, and hiding when nothing is showing does
 * nothing.
 */
package xyz.renmevel.pocketmoneydashboard;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gives its screens one progress dialog that blocks input while a request runs.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void showProgressDialog(String message) {
        // The dialog is created only on the first call, so its indeterminate and non-cancelable
        // settings stay in place; later calls only change the message and show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
