/*
 * Sends a referral code for the stored user and reports the result through Utils messages. A modal
 * progress dialog covers the screen while the request runs. submitReferCode reads the user ID from
 * TinyDB, shows the dialog and enqueues the call, and both callbacks hide the dialog before
 * anything else. The dialog lives in one static field shared by every caller, so showProgress
 * replaces any dialog still open and hideProgressDialog closes whichever one is current.
 */
package xyz.renmevel.pocketmoneydashboard.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.renmevel.pocketmoneydashboard.R;
import xyz.renmevel.pocketmoneydashboard.model.ReferActionResponse;
import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;
import xyz.renmevel.pocketmoneydashboard.tools.Utils;

public class NetworkRequest {

    private static final String TAG = "NetworkRequest";

    /**
     * Static so the anonymous callbacks can reach it; it stays set after dismissal until the next
     * showProgress replaces it.
     */
    public static ProgressDialog mProgressDialog;


    /**
     * The text is trimmed before sending, and an empty field is still sent. On success the field
     * is cleared and hidden, so the code cannot be submitted again from it.
     */
    public static void submitReferCode(final Context mContext, final TextView referCodeTV) {

        TinyDB mTinyDB = new TinyDB(mContext);
        String userID = mTinyDB.getString(Constants.USER_ID);
        String referCode = referCodeTV.getText().toString().trim();

        showProgress(mContext);

        Call<ReferActionResponse> call = APIClient.getInstance().referAction(userID, referCode);
        call.enqueue(new Callback<ReferActionResponse>() {
            @Override
            public void onResponse(Call<ReferActionResponse> call, Response<ReferActionResponse> response) {
                hideProgressDialog();
                // Success needs HTTP 200, a parsed body and a true status flag. A 200 with status
                // false shows the server's message. Any other code is shown as a number, e.g.
                // "Error code: 500".
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isStatus()) {

                        Utils.printSuccessMessage(response.body().getMessage(), mContext);

                        referCodeTV.setText(null);
                        referCodeTV.setVisibility(View.GONE);
                    } else {
                        Utils.printErrorMessage(response.body().getMessage(), mContext);
                    }
                } else {
                    Utils.printErrorMessage("Error code: " + response.code(), mContext);
                }

            }

            @Override
            public void onFailure(Call<ReferActionResponse> call, Throwable t) {
                hideProgressDialog();
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
                // ConnectivityInterceptor raises NoConnectivityException, which lets offline
                // failures get their own message; in both branches a second "Data Refresh Failed!"
                // message follows.
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    Utils.printErrorMessage(mContext.getString(R.string.internet_offline_msg), mContext);

                } else {
                    Utils.printErrorMessage(mContext.getString(R.string.something_wrong_msg), mContext);
                }
                Utils.printErrorMessage("Data Refresh Failed!", mContext);


            }
        });
    }


    /**
     * Dismisses any earlier dialog first so repeated calls do not stack dialogs. The dialog is not
     * cancelable, so the user cannot close it while waiting.
     */
    public static void showProgress(Context mContext) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage("Requesting...");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, and it leaves the field set.
     */
    public static void hideProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }


}
